package com.sytarex.phonelive.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * DialogFragment base: the subclass builds the dialog in createDialog (shown as this fragment's
 * dialog), then initView and onLazyClick run in onCreateView. Written in Java so that Kotlin
 * callers can use both {@code callBack = ...} and {@code setCallBack { }}.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    @Nullable
    private Function2<Integer, String, Unit> callBack;
    @Nullable
    private Function0<Unit> nullParamCallBack;
    /** Whether a touch outside closes the dialog; set before show, applied when the dialog is created. */
    private boolean cancelOnTouch = true;
    /** Whether Back closes the dialog; set before show, applied when the dialog is created. */
    private boolean canBankFinish = true;

    public boolean getCancelOnTouch() {
        return cancelOnTouch;
    }

    public void setCancelOnTouch(boolean cancelOnTouch) {
        this.cancelOnTouch = cancelOnTouch;
    }

    public boolean getCanBankFinish() {
        return canBankFinish;
    }

    public void setCanBankFinish(boolean canBankFinish) {
        this.canBankFinish = canBankFinish;
    }

    @Nullable
    public Function2<Integer, String, Unit> getCallBack() {
        return callBack;
    }

    public void setCallBack(@Nullable Function2<Integer, String, Unit> callBack) {
        this.callBack = callBack;
    }

    @Nullable
    public Function0<Unit> getNullParamCallBack() {
        return nullParamCallBack;
    }

    public void setNullParamCallBack(@Nullable Function0<Unit> nullParamCallBack) {
        this.nullParamCallBack = nullParamCallBack;
    }

    @NonNull
    public abstract Dialog createDialog();

    public abstract void initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState);

    public void onLazyClick() {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = createDialog();
        dialog.setCanceledOnTouchOutside(cancelOnTouch);
        if (!canBankFinish) {
            dialog.setOnKeyListener((d, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        initView(inflater, container, savedInstanceState);
        onLazyClick();
        return null;
    }
}
