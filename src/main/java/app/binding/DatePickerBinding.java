/*
 * Collects the year, month and day NumberPicker views of an included date picker block. bind
 * searches the given root for each picker in that order and constructs the binding only when all
 * three exist. Otherwise it throws a NullPointerException naming the first absent ID.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.ResourceIds;
import com.shawnlin.numberpicker.NumberPicker;

/**
 * Included date picker bound by SelectorBirthdayBinding.datePicker: year, month and day pickers. Only bind exists.
 */
public final class DatePickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NumberPicker year;

    @NonNull
    public final NumberPicker month;

    @NonNull
    public final NumberPicker day;

    private DatePickerBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker year, @NonNull NumberPicker month, @NonNull NumberPicker day) {
        this.rootView = rootView;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DatePickerBinding bind(@NonNull View rootView) {
        // id keeps the last ID searched, so after a break out of the labeled block it names the
        // missing picker; e.g. year and month found but day missing leaves id equal to
        // ResourceIds.day.
        int id;
        missingId: {
            id = ResourceIds.year;
            NumberPicker year = ViewBindings.findChildViewById(rootView, id);
            if (year == null) {
                break missingId;
            }

            id = ResourceIds.month;
            NumberPicker month = ViewBindings.findChildViewById(rootView, id);
            if (month == null) {
                break missingId;
            }

            id = ResourceIds.day;
            NumberPicker day = ViewBindings.findChildViewById(rootView, id);
            if (day == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so any other root type throws a ClassCastException
            // here.
            return new DatePickerBinding((LinearLayout) rootView, year, month, day);
        }
        // getResourceName turns the numeric ID into its package:type/name text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
