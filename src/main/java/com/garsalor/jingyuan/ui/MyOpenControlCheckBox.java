/*
 * Shows one of three image controls inflated from view_mycheck and reports integer values to a
 * listener as the user interacts. buttonType picks the visible control: 4 is a two-step toggle, 5
 * is a three-step cycle, and 3 or any other value is a press-and-hold button. imageType picks a
 * set of three mipmap images. getImage also sets checkState and the starting image from
 * defaultvalue for the current buttonType. checkState is shared by both toggles and decides which
 * image and which of value1, value2 or value3 the next tap reports.
 */
package com.garsalor.jingyuan.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garsalor.jingyuan.R;

public class MyOpenControlCheckBox extends RelativeLayout {

    /**
     * Starts as 3, but the attribute-reading constructor replaces it with the XML value, which is
     * 0 when the attribute is absent.
     */
    private int buttonType = 3;
    //3   touch
    //4  check   two
    //5  check three

    private int imageType = 0;//图片样式1-21

    private ImageView ivCheck, ivTouch, ivCheckThree;
    private int imageResoure1, imageResoure2, imageResoure3;
    /**
     * Read only by getImage, to choose the starting state by comparing it with value1 and value2.
     * The listener never receives it directly.
     */
    private int defaultvalue = 1000;
    /**
     * value1, value2 and value3 are what the listener receives for states 1, 2 and 3 (1000, 1500
     * and 2000 unless setValue changes them).
     */
    private int value1 = 1000;//1档
    private int value2 = 1500;//2档
    private int value3 = 2000;// 3档


    /**
     * Written by both toggle listeners, by getImage and by setButtonType. The touch control
     * ignores it.
     */
    private int checkState = 1;// 1,2,3.

    public interface onMyControlCheckClickListener {
        void changeClick(int state);
    }

    /**
     * Stays null until setOnTopBarClickListener runs. Every handler checks for null, so
     * interaction without a listener only swaps images.
     */
    private onMyControlCheckClickListener onMyControlCheckClickListener = null;

    public MyOpenControlCheckBox(Context context) {
        super(context);
        init(context);

    }

    /**
     * Attributes are parsed before init, so the setImageType and setButtonType calls inside init
     * see the XML values rather than the field defaults.
     */
    public MyOpenControlCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseAttributes(context.obtainStyledAttributes(attrs, R.styleable.MyOpenControlCheckBox));
        init(context);
    }

    public MyOpenControlCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MyOpenControlCheckBox(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }


    /**
     * Inflating with this as root adds the layout's children to this RelativeLayout, so the three
     * image views are found inside it.
     */
    private void init(Context context) {
        View foreachView = LayoutInflater.from(context).inflate(R.layout.view_mycheck, this);
        ivTouch = foreachView.findViewById(R.id.ivMyControlTouch);
        ivCheck = foreachView.findViewById(R.id.ivMyControlCheck);
        ivCheckThree = foreachView.findViewById(R.id.ivMyControlCheckThree);
        // The image set is chosen first, so getImage can pick the starting image for the current
        // buttonType. setButtonType then shows the right view and sets checkState back to 1.
        setImageType(imageType);
        setButtonType(buttonType);



        // Returning true consumes ACTION_DOWN so that ACTION_UP reaches this listener. A press
        // reports value2 and a release or cancel reports value1; other actions do nothing.
        ivTouch.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {

                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP://弹起
                        ivTouch.setImageResource(imageResoure1);
                        if (onMyControlCheckClickListener != null) {
                            onMyControlCheckClickListener.changeClick(value1);
                        }
                        break;
                    case MotionEvent.ACTION_DOWN://按下
                        ivTouch.setImageResource(imageResoure2);
                        if (onMyControlCheckClickListener != null) {
                            onMyControlCheckClickListener.changeClick(value2);
                        }
                        break;

                }
                return true;
            }
        });


        // Two-step toggle: from state 1 a tap goes to state 2 and reports value2 (1500 by
        // default). From any other state it goes back to 1 and reports value1 (1000).
        ivCheck.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkState == 1) {
                    checkState = 2;
                    ivCheck.setImageResource(imageResoure2);
                    if (onMyControlCheckClickListener != null) {
                        onMyControlCheckClickListener.changeClick(value2);
                    }
                } else {
                    checkState = 1;
                    ivCheck.setImageResource(imageResoure1);
                    if (onMyControlCheckClickListener != null) {
                        onMyControlCheckClickListener.changeClick(value1);
                    }
                }

            }
        });

        // Three-step cycle: with the defaults, taps starting at state 1 report 1500, then 2000,
        // then 1000 and repeat. Any state other than 1 or 2 falls to the last branch and returns
        // to state 1.
        ivCheckThree.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkState == 1) {
                    //第2档
                    checkState = 2;
                    ivCheckThree.setImageResource(imageResoure2);
                    if (onMyControlCheckClickListener != null) {
                        onMyControlCheckClickListener.changeClick(value2);
                    }
                } else if (checkState == 2) {
                    //第3档
                    checkState = 3;
                    ivCheckThree.setImageResource(imageResoure3);
                    if (onMyControlCheckClickListener != null) {
                        onMyControlCheckClickListener.changeClick(value3);
                    }

                } else {
                    //第1档
                    checkState = 1;
                    ivCheckThree.setImageResource(imageResoure1);
                    if (onMyControlCheckClickListener != null) {
                        onMyControlCheckClickListener.changeClick(value1);
                    }
                }

            }
        });


    }


    /**
     * Only the constructor that takes an AttributeSet calls this. A missing button type gives 0,
     * which setButtonType treats like the touch control. A missing image type gives 0, which
     * getImage maps to image set 1.
     */
    private void parseAttributes(TypedArray a) {

        // index 0: button type, index 1: image type
        buttonType = a.getInt(0, 0);
        imageType = a.getInt(1, 0);
        // After recycle the TypedArray must not be read again, so both values are copied out
        // first.
        a.recycle();
    }


    /**
     * Replaces any earlier listener; passing null stops callbacks while leaving the image changes
     * in place.
     */
    public void setOnTopBarClickListener(onMyControlCheckClickListener onMyControlCheckClickListener) {

        this.onMyControlCheckClickListener = onMyControlCheckClickListener;

    }

    /**
     * Only 4 and 5 show a toggle; 3, 0 and any other value show the touch image.
     */
    public void setButtonType(int buttontype) {
        buttonType = buttontype;
        if (buttontype == 3) {
            ivTouch.setVisibility(View.VISIBLE);
            ivCheck.setVisibility(View.GONE);
            ivCheckThree.setVisibility(View.GONE);
        } else if (buttontype == 4) {
            ivTouch.setVisibility(View.GONE);
            ivCheck.setVisibility(View.VISIBLE);
            ivCheckThree.setVisibility(View.GONE);
        } else if (buttontype == 5) {
            ivTouch.setVisibility(View.GONE);
            ivCheck.setVisibility(View.GONE);
            ivCheckThree.setVisibility(View.VISIBLE);
        } else {
            ivTouch.setVisibility(View.VISIBLE);
            ivCheck.setVisibility(View.GONE);
            ivCheckThree.setVisibility(View.GONE);
        }
        // Runs after getImage may have set state 2 or 3. From here the next tap on either toggle
        // moves from state 1 to state 2.
        checkState=1;

    }

    /**
     * A zero or negative argument keeps the current value. For example, setValue(0, 0, 1200, 0)
     * changes only value2 to 1200. Nothing is redrawn here, so a new default value affects the
     * starting image only when setImageType runs afterwards.
     */
    public void setValue(int defaultxxvalue, int value11, int value22, int value33) {
        if (defaultxxvalue > 0) {
            defaultvalue = defaultxxvalue;
        }
        if (value11 > 0) {
            value1 = value11;
        }
        if (value22 > 0) {
            value2 = value22;
        }
        if (value33 > 0) {
            value3 = value33;
        }
    }

    /**
     * Stores the type and immediately recomputes the three image resources and the starting state
     * through getImage.
     */
    public void setImageType(int itype) {
        imageType = itype;
        getImage(imageType);


    }

    /**
     * Types 1 through 21 each select their own three images; any other number, including 0, falls
     * to the default and uses set 1. After that, the starting image and checkState are set for
     * whichever control buttonType shows.
     */
    private void getImage(int type) {

        switch (type) {
            case 1:
                imageResoure1 = R.mipmap.icon_opencontrol_check_bg_1_1;
                imageResoure2 = R.mipmap.icon_opencontrol_check_bg_1_2;
                imageResoure3 = R.mipmap.icon_opencontrol_check_bg_1_3;
                break;
            case 2:
                imageResoure1 = R.mipmap.icon_opencontrol_check_bg_2_1;
                imageResoure2 = R.mipmap.icon_opencontrol_check_bg_2_2;
                imageResoure3 = R.mipmap.icon_opencontrol_check_bg_2_3;
                break;
            case 3:
                imageResoure1 = R.mipmap.icon_opencontrol_check_bg_3_1;
                imageResoure2 = R.mipmap.icon_opencontrol_check_bg_3_2;
                imageResoure3 = R.mipmap.icon_opencontrol_check_bg_3_3;
                break;
            case 4:
                imageResoure1 = R.mipmap.icon_opencontrol_check_bg_4_1;
                imageResoure2 = R.mipmap.icon_opencontrol_check_bg_4_2;
                imageResoure3 = R.mipmap.icon_opencontrol_check_bg_4_3;
                break;
            case 5:
                imageResoure1 = R.mipmap.icon_opencontrol_check_bg_5_1;
                imageResoure2 = R.mipmap.icon_opencontrol_check_bg_5_2;
                imageResoure3 = R.mipmap.icon_opencontrol_check_bg_5_3;
                break;
            case 6:
                imageResoure1 = R.mipmap.icon_opencontrol_check_bg_6_1;
                imageResoure2 = R.mipmap.icon_opencontrol_check_bg_6_2;
                imageResoure3 = R.mipmap.icon_opencontrol_check_bg_6_3;
                break;
            case 7:
                imageResoure1 = R.mipmap.icon_opencontrol_check_bg_7_1;
                imageResoure2 = R.mipmap.icon_opencontrol_check_bg_7_2;
                imageResoure3 = R.mipmap.icon_opencontrol_check_bg_7_3;
                break;
            case 8:
                imageResoure1 = R.mipmap.icon_opencontrol_check_bg_8_1;
                imageResoure2 = R.mipmap.icon_opencontrol_check_bg_8_2;
                imageResoure3 = R.mipmap.icon_opencontrol_check_bg_8_3;
                break;
            case 9:
                imageResoure1 = R.mipmap.icon_opencontrol_check_bg_9_1;
                imageResoure2 = R.mipmap.icon_opencontrol_check_bg_9_2;
                imageResoure3 = R.mipmap.icon_opencontrol_check_bg_9_3;
                break;
            case 10:
                imageResoure1 = R.mipmap.icon_opencontrol_check_bg_10_1;
                imageResoure2 = R.mipmap.icon_opencontrol_check_bg_10_2;
                imageResoure3 = R.mipmap.icon_opencontrol_check_bg_10_3;
                break;
            case 11:
                imageResoure1 = R.mipmap.icon_opencontrol_check_bg_11_1;
                imageResoure2 = R.mipmap.icon_opencontrol_check_bg_11_2;
                imageResoure3 = R.mipmap.icon_opencontrol_check_bg_11_3;
                break;
            case 12:
                imageResoure1 = R.mipmap.icon_opencontrol_check_bg_12_1;
                imageResoure2 = R.mipmap.icon_opencontrol_check_bg_12_2;
                imageResoure3 = R.mipmap.icon_opencontrol_check_bg_12_3;
                break;
            case 13:
                imageResoure1 = R.mipmap.icon_opencontrol_check_bg_13_1;
                imageResoure2 = R.mipmap.icon_opencontrol_check_bg_13_2;
                imageResoure3 = R.mipmap.icon_opencontrol_check_bg_13_3;
                break;
            case 14:
                imageResoure1 = R.mipmap.icon_opencontrol_check_bg_14_1;
                imageResoure2 = R.mipmap.icon_opencontrol_check_bg_14_2;
                imageResoure3 = R.mipmap.icon_opencontrol_check_bg_14_3;
                break;
            case 15:
                imageResoure1 = R.mipmap.icon_opencontrol_check_bg_15_1;
                imageResoure2 = R.mipmap.icon_opencontrol_check_bg_15_2;
                imageResoure3 = R.mipmap.icon_opencontrol_check_bg_15_3;
                break;
            case 16:
                imageResoure1 = R.mipmap.icon_opencontrol_check_bg_16_1;
                imageResoure2 = R.mipmap.icon_opencontrol_check_bg_16_2;
                imageResoure3 = R.mipmap.icon_opencontrol_check_bg_16_3;
                break;
            case 17:
                imageResoure1 = R.mipmap.icon_opencontrol_check_bg_17_1;
                imageResoure2 = R.mipmap.icon_opencontrol_check_bg_17_2;
                imageResoure3 = R.mipmap.icon_opencontrol_check_bg_17_3;
                break;
            case 18:
                imageResoure1 = R.mipmap.icon_opencontrol_check_bg_18_1;
                imageResoure2 = R.mipmap.icon_opencontrol_check_bg_18_2;
                imageResoure3 = R.mipmap.icon_opencontrol_check_bg_18_3;
                break;
            case 19:
                imageResoure1 = R.mipmap.icon_opencontrol_check_bg_19_1;
                imageResoure2 = R.mipmap.icon_opencontrol_check_bg_19_2;
                imageResoure3 = R.mipmap.icon_opencontrol_check_bg_19_3;
                break;
            case 20:
                imageResoure1 = R.mipmap.icon_opencontrol_check_bg_20_1;
                imageResoure2 = R.mipmap.icon_opencontrol_check_bg_20_2;
                imageResoure3 = R.mipmap.icon_opencontrol_check_bg_20_3;
                break;
            case 21:
                imageResoure1 = R.mipmap.icon_opencontrol_check_bg_21_1;
                imageResoure2 = R.mipmap.icon_opencontrol_check_bg_21_2;
                imageResoure3 = R.mipmap.icon_opencontrol_check_bg_21_3;
                break;
            default:
                imageResoure1 = R.mipmap.icon_opencontrol_check_bg_1_1;
                imageResoure2 = R.mipmap.icon_opencontrol_check_bg_1_2;
                imageResoure3 = R.mipmap.icon_opencontrol_check_bg_1_3;
                break;

        }
        // The touch control always starts released, in state 1 with the first image.
        if (buttonType == 3) {
            //touch
            checkState = 1;
            ivTouch.setImageResource(imageResoure1);

        } else if (buttonType == 4) {
            //check two
            if (defaultvalue == value1) {
                // Two-step: with the defaults 1000 == 1000, so it starts in state 1. After
                // setValue(1500, 0, 0, 0) and a later setImageType, defaultvalue no longer equals
                // value1, so it starts in state 2 with the second image.
                checkState = 1;
                ivCheck.setImageResource(imageResoure1);
            } else {
                checkState = 2;
                ivCheck.setImageResource(imageResoure2);
            }

        } else if (buttonType == 5) {
            // check three
            if (defaultvalue == value1) {
                // Three-step: a default equal to value1 gives state 1, equal to value2 gives state
                // 2, and any other number starts in state 3. For example, setValue(2000, 0, 0, 0)
                // followed by setImageType starts on the third image.
                checkState = 1;
                ivCheckThree.setImageResource(imageResoure1);
            } else if (defaultvalue == value2) {
                checkState = 2;
                ivCheckThree.setImageResource(imageResoure2);
            } else {
                checkState = 3;
                ivCheckThree.setImageResource(imageResoure3);
            }

        } else {
            //touch
            checkState = 1;
            ivTouch.setImageResource(imageResoure1);
        }

    }




}
