/*
 * Builds a typed holder over the activity_personal_mobile_set_1 screen: a LinearLayout root
 * holding a text button, a phone field bound as a plain TextView, a code EditText and a
 * CountDownView. inflate creates the layout and calls bind. bind finds each child by id and throws
 * on the first one missing, so the constructor only ever receives non-null views.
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

public final class PersonalMobileSet1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView btNext;

  /**
   * Typed as TextView here, while the second mobile-set holder types the same id as EditText. Any
   * TextView subclass in the layout satisfies this field.
   */
  @NonNull
  public final TextView etPhone;

  @NonNull
  public final EditText etVcode;

  @NonNull
  public final CountDownView tvGetVcode;

  public PersonalMobileSet1Binding(@NonNull LinearLayout root, @NonNull TextView btNext,
      @NonNull TextView etPhone, @NonNull EditText etVcode, @NonNull CountDownView tvGetVcode) {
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
  public static PersonalMobileSet1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalMobileSet1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attach false, so parent only provides layout params. Attachment is done by hand next,
    // and it requires parent to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_personal_mobile_set_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalMobileSet1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The order is bt_next, et_phone, et_vcode, tv_get_vcode. Setting id first lets the throw
    // after this block name whichever lookup failed.
    missingId: {
      id = R.id.bt_next;
      TextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.et_phone;
      TextView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_vcode;
      EditText etVcode = ViewBindings.findChildViewById(rootView, id);
      if (etVcode == null) {
        break missingId;
      }

      id = R.id.tv_get_vcode;
      // The found view is assigned as a CountDownView. A view of another type under this id throws
      // ClassCastException here rather than returning null.
      CountDownView tvGetVcode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVcode == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new PersonalMobileSet1Binding((LinearLayout) rootView, btNext, etPhone, etVcode,
          tvGetVcode);
    }
    // Reached only through a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
