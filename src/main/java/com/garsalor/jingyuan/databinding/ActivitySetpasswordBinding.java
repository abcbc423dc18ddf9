/*
 * Holds typed references to the named children of the tree built from
 * R.layout.activity_setpassword, including a nested TitleLayoutBinding for the title. inflate
 * builds the tree and passes it to bind. bind checks nine ids in a fixed order and throws on the
 * first one missing. Only after every check passes does it call the private constructor, so each
 * field of a returned instance is non-null.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;

public final class ActivitySetpasswordBinding implements ViewBinding {
    public final EditText etPass;
    public final EditText etPassAgain;
    public final LinearLayout llPass2Error;
    public final LinearLayout llPass2Ok;
    public final LinearLayout llPassError;
    public final LinearLayout llPassOk;
    public final LinearLayout llSendCode;
    private final LinearLayout rootView;
    /**
     * Nested binding made by TitleLayoutBinding.bind from the view with id title_setpassword, not
     * a plain view.
     */
    public final TitleLayoutBinding titleSetpassword;
    public final TextView tvOK;

    /**
     * Only bind calls this, after each argument has passed its null check.
     */
    private ActivitySetpasswordBinding(LinearLayout rootView, EditText etPass, EditText etPassAgain, LinearLayout llPass2Error, LinearLayout llPass2Ok, LinearLayout llPassError, LinearLayout llPassOk, LinearLayout llSendCode, TitleLayoutBinding titleSetpassword, TextView tvOK) {
        this.rootView = rootView;
        this.etPass = etPass;
        this.etPassAgain = etPassAgain;
        this.llPass2Error = llPass2Error;
        this.llPass2Ok = llPass2Ok;
        this.llPassError = llPassError;
        this.llPassOk = llPassOk;
        this.llSendCode = llSendCode;
        this.titleSetpassword = titleSetpassword;
        this.tvOK = tvOK;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySetpasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the root to parent by hand when attachToParent is
     * true; parent may be null only when attachToParent is false.
     */
    public static ActivitySetpasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_setpassword, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySetpasswordBinding bind(View rootView) {
        View view = rootView;
        // Each lookup first stores its id in i, so on failure i names the view that was missing
        // rather than the last one found.
        int i = R.id.etPass;
        EditText etPass = (EditText) ViewBindings.findChildViewById(view, R.id.etPass);
        if (etPass != null) {
            i = R.id.etPassAgain;
            EditText etPassAgain = (EditText) ViewBindings.findChildViewById(view, R.id.etPassAgain);
            if (etPassAgain != null) {
                i = R.id.llPass2Error;
                LinearLayout llPass2Error = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llPass2Error);
                if (llPass2Error != null) {
                    i = R.id.llPass2Ok;
                    LinearLayout llPass2Ok = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llPass2Ok);
                    if (llPass2Ok != null) {
                        i = R.id.llPassError;
                        LinearLayout llPassError = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llPassError);
                        if (llPassError != null) {
                            i = R.id.llPassOk;
                            LinearLayout llPassOk = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llPassOk);
                            if (llPassOk != null) {
                                i = R.id.llSendCode;
                                LinearLayout llSendCode = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llSendCode);
                                if (llSendCode != null) {
                                    i = R.id.title_setpassword;
                                    // Found as a plain View, because it is only used as input to
                                    // TitleLayoutBinding.bind.
                                    View titleSetpassword = ViewBindings.findChildViewById(view, R.id.title_setpassword);
                                    if (titleSetpassword != null) {
                                        TitleLayoutBinding binding_titleSetpassword = TitleLayoutBinding.bind(titleSetpassword);
                                        i = R.id.tvOK;
                                        TextView tvOK = (TextView) ViewBindings.findChildViewById(view, R.id.tvOK);
                                        if (tvOK != null) {
                                            // All nine lookups succeeded; casting the root to
                                            // LinearLayout throws ClassCastException if the
                                            // layout's root is some other type.
                                            return new ActivitySetpasswordBinding((LinearLayout) view, etPass, etPassAgain, llPass2Error, llPass2Ok, llPassError, llPassOk, llSendCode, binding_titleSetpassword, tvOK);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if etPass and etPassAgain are found but llPass2Error is not, i equals
        // R.id.llPass2Error and the exception message ends with that id's resource name.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
