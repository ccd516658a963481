/*
 * Builds a typed holder over the activity_personal_mobile_set_2 screen: a LinearLayout root with a
 * text button, two EditTexts and a CountDownView. The ids match the first mobile-set holder, but
 * the phone field here must be an EditText. inflate creates the layout and delegates to bind. bind
 * resolves every child or throws naming the first absent one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pzs.gpjl.R;

import g.app.ui.views.CountDownView;

public final class PersonalMobileSet2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView btNext;

  /**
   * Must be an EditText in this layout. A plain TextView under et_phone makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVcode;

  @NonNull
  public final CountDownView tvGetVcode;

  public PersonalMobileSet2Binding(@NonNull LinearLayout root, @NonNull TextView btNext,
      @NonNull EditText etPhone, @NonNull EditText etVcode, @NonNull CountDownView tvGetVcode) {
    this.root = root;
    this.btNext = btNext;
    this.etPhone = etPhone;
    this.etVcode = etVcode;
    this.tvGetVcode = tvGetVcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PersonalMobileSet2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalMobileSet2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true, parent is added to afterwards and
    // must not be null.
    View root = inflater.inflate(R.layout.activity_personal_mobile_set_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalMobileSet2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order. A null breaks to the code after this block, so later ids are
    // never searched once one is missing.
    missingId: {
      id = R.id.bt_next;
      TextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.et_phone;
      // The assignment casts the found view to EditText, so a wrong type fails here, not at the
      // null check.
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_vcode;
      EditText etVcode = ViewBindings.findChildViewById(rootView, id);
      if (etVcode == null) {
        break missingId;
      }

      id = R.id.tv_get_vcode;
      CountDownView tvGetVcode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVcode == null) {
        break missingId;
      }

      // All four children were found. The cast throws ClassCastException for a root that is not a
      // LinearLayout.
      return new PersonalMobileSet2Binding((LinearLayout) rootView, btNext, etPhone, etVcode,
          tvGetVcode);
    }
    // getResourceName converts id to its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
