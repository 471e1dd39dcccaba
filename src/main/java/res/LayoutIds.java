package res;

/** The layouts the code reads under LayoutIds, mapped onto R. Not final, like R under --non-constant-id. */
public final class LayoutIds {
    public static int constraint_refresh_list = R.layout.constraint_refresh_list;
    public static int dialogWeightSelect = R.layout.dialog_weight_select;
    public static int dual_button = R.layout.dual_button;
    public static int grid_item = R.layout.grid_item;
    public static int info_panel = R.layout.info_panel;
    public static int item_row = R.layout.item_row;
    public static int main_tabs = R.layout.main_tabs;
    public static int profile_header = R.layout.profile_header;
    public static int search_screen = R.layout.search_screen;
}
