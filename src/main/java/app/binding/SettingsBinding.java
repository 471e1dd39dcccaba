/*
 * Binds a settings screen whose root is a LinearLayout to twenty-five children: eight row
 * containers typed as BLLinearLayout or BLConstraintLayout, eight SwitchCompat toggles, an
 * included footer wrapped by HeaderBinding, and eight TextViews. Both inflate overloads inflate
 * the layout detached and hand the root to bind. bind finds every child by id in one fixed order
 * and throws a NullPointerException naming the first id it cannot find. The root is cast and the
 * private constructor called only after all lookups succeed, so a returned instance has every
 * field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;

public final class SettingsBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot; it is the same view passed to bind, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * The row fields mix BLLinearLayout and BLConstraintLayout. Each declared type must match the
     * view's real class, or bind fails with ClassCastException at that lookup.
     */
    @NonNull
    public final BLLinearLayout accountRow;
    @NonNull
    public final BLLinearLayout notifyRow;
    @NonNull
    public final BLConstraintLayout profileRow;
    @NonNull
    public final BLLinearLayout privacyRow;
    @NonNull
    public final BLConstraintLayout aboutRow;
    @NonNull
    public final BLConstraintLayout themeRow;
    @NonNull
    public final BLConstraintLayout languageRow;
    @NonNull
    public final BLLinearLayout securityRow;
    /**
     * Eight toggles share the SwitchCompat type, so only the ids used in bind tell them apart.
     */
    @NonNull
    public final SwitchCompat pushSwitch;
    @NonNull
    public final SwitchCompat soundSwitch;
    @NonNull
    public final SwitchCompat vibrateSwitch;
    @NonNull
    public final SwitchCompat darkSwitch;
    @NonNull
    public final SwitchCompat autoSaveSwitch;
    @NonNull
    public final SwitchCompat wifiSwitch;
    @NonNull
    public final SwitchCompat syncSwitch;
    @NonNull
    public final SwitchCompat locationSwitch;
    /**
     * A nested binding over the view with id settings_footer, rather than that view itself.
     */
    @NonNull
    public final HeaderBinding footerBinding;
    /**
     * nameText, emailText, phoneText and hintText come from ids with a settings_ prefix, unlike
     * their field names. Renaming an id means editing the matching line in bind.
     */
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView versionText;

    /**
     * Private so only bind creates instances. It takes the root plus twenty-five children, and
     * because eight switches and eight text views share types, a swapped argument compiles yet
     * wires the wrong view.
     */
    private SettingsBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull BLLinearLayout accountRow,
            @NonNull BLLinearLayout notifyRow,
            @NonNull BLConstraintLayout profileRow,
            @NonNull BLLinearLayout privacyRow,
            @NonNull BLConstraintLayout aboutRow,
            @NonNull BLConstraintLayout themeRow,
            @NonNull BLConstraintLayout languageRow,
            @NonNull BLLinearLayout securityRow,
            @NonNull SwitchCompat pushSwitch,
            @NonNull SwitchCompat soundSwitch,
            @NonNull SwitchCompat vibrateSwitch,
            @NonNull SwitchCompat darkSwitch,
            @NonNull SwitchCompat autoSaveSwitch,
            @NonNull SwitchCompat wifiSwitch,
            @NonNull SwitchCompat syncSwitch,
            @NonNull SwitchCompat locationSwitch,
            @NonNull HeaderBinding footerBinding,
            @NonNull TextView nameText,
            @NonNull TextView emailText,
            @NonNull TextView phoneText,
            @NonNull TextView summaryText,
            @NonNull TextView valueText,
            @NonNull TextView hintText,
            @NonNull TextView statusText,
            @NonNull TextView versionText) {
        // Plain field copies; nothing is validated here because bind has already null-checked each
        // argument.
        this.rootLayout = rootLayout;
        this.accountRow = accountRow;
        this.notifyRow = notifyRow;
        this.profileRow = profileRow;
        this.privacyRow = privacyRow;
        this.aboutRow = aboutRow;
        this.themeRow = themeRow;
        this.languageRow = languageRow;
        this.securityRow = securityRow;
        this.pushSwitch = pushSwitch;
        this.soundSwitch = soundSwitch;
        this.vibrateSwitch = vibrateSwitch;
        this.darkSwitch = darkSwitch;
        this.autoSaveSwitch = autoSaveSwitch;
        this.wifiSwitch = wifiSwitch;
        this.syncSwitch = syncSwitch;
        this.locationSwitch = locationSwitch;
        this.footerBinding = footerBinding;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.summaryText = summaryText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.statusText = statusText;
        this.versionText = versionText;
    }

    /**
     * Returns the same LinearLayout on every call, and the narrowed return type lets callers skip
     * a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root receives no parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root,
                                          boolean attachToRoot) {
        // Attach is forced to false so inflate returns the settings root rather than the parent,
        // which bind requires. The parent, when given, still supplies LayoutParams.
        View view = inflater.inflate(LayoutRes.settings, root, false);
        // The view is added by hand after inflating, so a true attachToRoot needs a non-null root.
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Takes a view already inflated from the settings layout and keeps that same view as the root.
     * Each call builds a new instance over whatever views the lookups find.
     */
    @NonNull
    public static SettingsBinding bind(@NonNull View view) {
        // Reused for all twenty-five lookups, so each exception message reports the id that just
        // failed.
        int id;
        id = ResourceIds.account_row;
        // findChildViewById searches below view, not view itself, so every id here must sit on a
        // descendant of the root.
        BLLinearLayout accountRow = ViewBindings.findChildViewById(view, id);
        if (accountRow == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        id = ResourceIds.notify_row;
        BLLinearLayout notifyRow = ViewBindings.findChildViewById(view, id);
        if (notifyRow == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        id = ResourceIds.profile_row;
        BLConstraintLayout profileRow = ViewBindings.findChildViewById(view, id);
        if (profileRow == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        id = ResourceIds.privacy_row;
        BLLinearLayout privacyRow = ViewBindings.findChildViewById(view, id);
        if (privacyRow == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        id = ResourceIds.about_row;
        BLConstraintLayout aboutRow = ViewBindings.findChildViewById(view, id);
        if (aboutRow == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        id = ResourceIds.theme_row;
        BLConstraintLayout themeRow = ViewBindings.findChildViewById(view, id);
        if (themeRow == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        id = ResourceIds.language_row;
        BLConstraintLayout languageRow = ViewBindings.findChildViewById(view, id);
        if (languageRow == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        id = ResourceIds.security_row;
        BLLinearLayout securityRow = ViewBindings.findChildViewById(view, id);
        if (securityRow == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        // The switch lookups begin only after all eight rows are found, so a missing row stops
        // bind before any switch is checked.
        id = ResourceIds.push_switch;
        SwitchCompat pushSwitch = ViewBindings.findChildViewById(view, id);
        if (pushSwitch == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        id = ResourceIds.sound_switch;
        SwitchCompat soundSwitch = ViewBindings.findChildViewById(view, id);
        if (soundSwitch == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        id = ResourceIds.vibrate_switch;
        SwitchCompat vibrateSwitch = ViewBindings.findChildViewById(view, id);
        if (vibrateSwitch == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        id = ResourceIds.dark_switch;
        SwitchCompat darkSwitch = ViewBindings.findChildViewById(view, id);
        if (darkSwitch == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        // Example trace: if auto_save_switch were missing, pushSwitch through darkSwitch are
        // found, then this throws with auto_save_switch's resource name, and wifi_switch onward is
        // skipped.
        id = ResourceIds.auto_save_switch;
        SwitchCompat autoSaveSwitch = ViewBindings.findChildViewById(view, id);
        if (autoSaveSwitch == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        id = ResourceIds.wifi_switch;
        SwitchCompat wifiSwitch = ViewBindings.findChildViewById(view, id);
        if (wifiSwitch == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        id = ResourceIds.sync_switch;
        SwitchCompat syncSwitch = ViewBindings.findChildViewById(view, id);
        if (syncSwitch == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        id = ResourceIds.location_switch;
        SwitchCompat locationSwitch = ViewBindings.findChildViewById(view, id);
        if (locationSwitch == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        // The footer is fetched as a plain View and wrapped at once, so any exception from
        // HeaderBinding.bind propagates before the text views are looked up.
        id = ResourceIds.settings_footer;
        View footerView = ViewBindings.findChildViewById(view, id);
        if (footerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        HeaderBinding footerBinding = HeaderBinding.bind(footerView);
        id = ResourceIds.settings_name_text;
        TextView nameText = ViewBindings.findChildViewById(view, id);
        if (nameText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        id = ResourceIds.settings_email_text;
        TextView emailText = ViewBindings.findChildViewById(view, id);
        if (emailText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        id = ResourceIds.settings_phone_text;
        TextView phoneText = ViewBindings.findChildViewById(view, id);
        if (phoneText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        // summary_text, value_text, status_text and version_text carry no settings_ prefix, unlike
        // the neighbouring name, email, phone and hint ids.
        id = ResourceIds.summary_text;
        TextView summaryText = ViewBindings.findChildViewById(view, id);
        if (summaryText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        id = ResourceIds.value_text;
        TextView valueText = ViewBindings.findChildViewById(view, id);
        if (valueText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        id = ResourceIds.settings_hint_text;
        TextView hintText = ViewBindings.findChildViewById(view, id);
        if (hintText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        id = ResourceIds.status_text;
        TextView statusText = ViewBindings.findChildViewById(view, id);
        if (statusText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        // version_text is the last lookup, so it is reported only if every earlier id was found.
        id = ResourceIds.version_text;
        TextView versionText = ViewBindings.findChildViewById(view, id);
        if (versionText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        // Arguments follow the constructor's order exactly: rows, switches, footer, then text
        // views. With every id present, this cast is the last check, and a root that is not a
        // LinearLayout throws ClassCastException before any instance is built.
        return new SettingsBinding(
                (LinearLayout) view,
                accountRow,
                notifyRow,
                profileRow,
                privacyRow,
                aboutRow,
                themeRow,
                languageRow,
                securityRow,
                pushSwitch,
                soundSwitch,
                vibrateSwitch,
                darkSwitch,
                autoSaveSwitch,
                wifiSwitch,
                syncSwitch,
                locationSwitch,
                footerBinding,
                nameText,
                emailText,
                phoneText,
                summaryText,
                valueText,
                hintText,
                statusText,
                versionText);
    }
}
