package com.sytarex.phonelive.base;

import android.app.Dialog;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;

/**
 * BaseDialogFragment whose default dialog is a MaterialDialog holding getContentView() centred,
 * with corners of getRadiusDp(). Written in Java so that Kotlin callers can use both
 * {@code materialDialog} and {@code getMaterialDialog()}.
 */
public abstract class BaseMaterialDialogFragment extends BaseDialogFragment {
    private MaterialDialog materialDialog;
    private float radiusDp = 12f;

    @LayoutRes
    public abstract int getContentView();

    @NonNull
    public MaterialDialog getMaterialDialog() {
        return materialDialog;
    }

    public void setMaterialDialog(@NonNull MaterialDialog materialDialog) {
        this.materialDialog = materialDialog;
    }

    public float getRadiusDp() {
        return radiusDp;
    }

    public void setRadiusDp(float radiusDp) {
        this.radiusDp = radiusDp;
    }

    /** True: the dialog window slides in and out. */
    public boolean containAnim() {
        return false;
    }

    /** True: the dialog is dismissed with this fragment's lifecycle. */
    public boolean bindLifecycle() {
        return false;
    }

    @NonNull
    @Override
    public Dialog createDialog() {
        MaterialDialog dialog = new MaterialDialog(requireContext(), MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
        DialogCustomViewExtKt.customView(dialog, null, new CenteredContentLayout(requireContext(), getContentView()),
                false, false, false, false);
        dialog.cornerRadius(getRadiusDp(), null);
        if (bindLifecycle()) LifecycleExtKt.lifecycleOwner(dialog, this);
        if (containAnim() && dialog.getWindow() != null)
            dialog.getWindow().setWindowAnimations(android.R.style.Animation_InputMethod);
        dialog.show();
        materialDialog = dialog;
        return dialog;
    }
}
