/*
 * Declares handles for the three views of rd_agent_loan_detail_fragment: a back image, a Material
 * text input and a RecyclerView. It also declares static ways to inflate or bind that layout.
 * Every inflate overload reaches inflateInternal with R.layout.rd_agent_loan_detail_fragment, and
 * every bind overload reaches the base bind lookup. Callers that give no component get
 * DataBindingUtil's default. The constructor just assigns the three views.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import ebiz.finazer.mpay.R;

/**
 * Holds one final reference per view with an id in rd_agent_loan_detail_fragment.
 */
public abstract class RdAgentLoanDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextInputEditText editTextFilter;

  @NonNull
  public final RecyclerView recyclerViewLoansList;

  /**
   * Each view has a distinct type here, so a misordered argument would fail to compile rather than
   * end up in the wrong field.
   */
  protected RdAgentLoanDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg,
      TextInputEditText editTextFilter,
      RecyclerView recyclerViewLoansList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.editTextFilter = editTextFilter;
    this.recyclerViewLoansList = recyclerViewLoansList;
  }

  @NonNull
  public static RdAgentLoanDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdAgentLoanDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout params, and the new view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<RdAgentLoanDetailFragmentBinding>inflateInternal(inflater, R.layout.rd_agent_loan_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RdAgentLoanDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component for inflation with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdAgentLoanDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached view tree.
    return ViewDataBinding.<RdAgentLoanDetailFragmentBinding>inflateInternal(inflater, R.layout.rd_agent_loan_detail_fragment, null, false, component);
  }

  public static RdAgentLoanDetailFragmentBinding bind(@NonNull View view) {
    // Binds an existing view inflated from rd_agent_loan_detail_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RdAgentLoanDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class returns the binding for this view and layout, and the cast fixes its type.
    return (RdAgentLoanDetailFragmentBinding)bind(component, view, R.layout.rd_agent_loan_detail_fragment);
  }
}
