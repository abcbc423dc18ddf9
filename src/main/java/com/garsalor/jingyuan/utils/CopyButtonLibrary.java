/*
 * Copies one fixed string to the system clipboard and shows a short toast naming it; the
 * constructor only stores the context and text, and nothing happens until init() is called.
 */
package com.garsalor.jingyuan.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.garsalor.jingyuan.R;

/**
 * 复制按钮使用方法：
 * CopyButtonLibrary(context,test!!!!!!!!!).init();  //(context,要复制的内容)
 */

public class CopyButtonLibrary {

    private Context context;
    private String text;
    private ClipboardManager myClipboard;
    private ClipData myClip;
    public CopyButtonLibrary(Context context,String text) {
        this.context=context;
        this.text=text;
    }

    public void  init(){
        myClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "text" is only the clip's label; the copied content is the stored text.
        myClip = ClipData.newPlainText("text", text);//为剪切板赋值
        myClipboard.setPrimaryClip(myClip);
        Toast.makeText(context, text + context.getString(R.string.has_already_been_copied), Toast.LENGTH_SHORT).show();

    }
}
