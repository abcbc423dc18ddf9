/*
 * A modal confirmation dialog that lets the caller continue only after a checkbox is ticked. The
 * constructor inflates the layout through view binding and wires both buttons, and clickNext on
 * the supplied callback is invoked on confirmation.
 */
package com.garsalor.jingyuan.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.base.App;
import com.garsalor.jingyuan.databinding.DiaologRealnameBinding;

public class RealNameAuthenticationDialog extends Dialog {
    private Context context;
    DiaologRealnameBinding binding;
    public RealNameClickCallBack clickCallBack;

    public RealNameAuthenticationDialog(Context context, RealNameClickCallBack callBack) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.clickCallBack = callBack;
        // Back presses and outside taps cannot close it, so it closes through its buttons or an
        // explicit dismiss.
        setCancelable(false);

        init();
    }

    private void init() {
        binding = DiaologRealnameBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.tvCancel.setOnClickListener(view1 -> {
            dismiss();
        });
        binding.tvOK.setOnClickListener(view1 -> {
            // An unticked checkbox keeps the dialog open and shows a short toast. When it is
            // ticked, the dialog is dismissed before clickNext runs, and a null callback simply
            // closes it.
            if (binding.checkboxRealname.isChecked()) {
                dismiss();
                if (clickCallBack != null) {
                    clickCallBack.clickNext();
                }
            }else {
                Toast.makeText(App.getInstance(), R.string.home_dialog_unbind_title, Toast.LENGTH_SHORT).show();
            }

        });
    }

    public interface RealNameClickCallBack {
        void clickNext();
    }
}
