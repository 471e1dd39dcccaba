/*
 * Wraps one inflated search-screen layout in typed, non-null view fields. Callers either call
 * inflate, which builds the layout and hands the new tree to bind, or pass an existing tree
 * straight to bind. bind looks up the five required views in a fixed order and stops at the first
 * one that is absent. The title bar and the empty hint are included sub-layouts, so bind wraps
 * their roots in their own binding classes; once built, the fields never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for activity_search_trade_member: the title bar, the search input and button, the empty hint and the members found.
 */
public final class ActivitySearchTradeMemberBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBackBinding titleBar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final EmptyHintBinding emptyLayout;

  @NonNull
  public final RecyclerView recyclerview;

  private ActivitySearchTradeMemberBinding(@NonNull LinearLayout rootView, @NonNull TitleBackBinding titleBar, @NonNull EditText etSearch, @NonNull TextView tvSearch, @NonNull EmptyHintBinding emptyLayout, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.etSearch = etSearch;
    this.tvSearch = tvSearch;
    this.emptyLayout = emptyLayout;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchTradeMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root has no parent and no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchTradeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for that
    // parent without adding the view; the add happens below, only on request. A null parent with
    // attachToParent true throws NullPointerException on addView.
    View root = inflater.inflate(LayoutRes.activity_search_trade_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchTradeMemberBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a break leaves this block, id names the
    // view that was not found; lookups run in field order and the first miss ends the search.
    missingId: {
      id = ResourceIds.titleBar;
      View _titleBar = ViewBindings.findChildViewById(rootView, id);
      if (_titleBar == null) {
        break missingId;
      }
      // The included title bar's root is found by id and then bound as its own sub-binding.
      TitleBackBinding titleBar = TitleBackBinding.bind(_titleBar);

      id = ResourceIds.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = ResourceIds.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = ResourceIds.emptyLayout;
      View _emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (_emptyLayout == null) {
        break missingId;
      }
      EmptyHintBinding emptyLayout = EmptyHintBinding.bind(_emptyLayout);

      id = ResourceIds.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivitySearchTradeMemberBinding((LinearLayout) rootView, titleBar, etSearch, tvSearch, emptyLayout, recyclerview);
    }
    // getResourceName turns the numeric id into its resource name, so the message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
