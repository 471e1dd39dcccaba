package com.sytarex.phonelive.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.functions.Function1;

/**
 * Activity base: inflates its binding with the given function, shows it, then runs initData and
 * onLazyClick. Written in Java so that Kotlin callers can read isAlive both as a property and as
 * isAlive().
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    private final Function1<? super LayoutInflater, ? extends VB> inflate;
    private VB binding;

    public BaseActivity(@NonNull Function1<? super LayoutInflater, ? extends VB> inflate) {
        this.inflate = inflate;
    }

    @NonNull
    public VB getBinding() {
        if (binding == null) binding = inflate.invoke(getLayoutInflater());
        return binding;
    }

    public abstract void initData(@Nullable Bundle savedInstanceState);

    public void onLazyClick() {
    }

    /** Subclasses that receive EventBus events return true; they are registered while created. */
    public boolean useEventBus() {
        return false;
    }

    /** True while the activity is neither finishing nor destroyed. */
    public boolean isAlive() {
        return !isFinishing() && !isDestroyed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        initData(savedInstanceState);
        onLazyClick();
    }

    @Override
    protected void onDestroy() {
        if (useEventBus()) EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
