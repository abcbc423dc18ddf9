/*
 * Holds a reply made of a status code, a reason and one nested layout, ControlConfigDTO. The
 * layout names sixteen button slots (eight up, eight down), four rocker axes and four
 * rocker-slider axes. Each slot holds one small DTO with an icon, a type and a channel. ButtonDTO
 * adds a default and up to three state strings. RockerDTO adds middle, min, max and is_reverse.
 * RockerSliderDTO adds default, min, max and is_reverse. When read with Gson, fields match JSON
 * keys by name, except defaultX, which @SerializedName binds to the key default. All values are
 * strings and any slot may be null, so consumers must null-check and parse.
 */
package com.garsalor.jingyuan.bean;

import com.google.gson.annotations.SerializedName;

public class SelfDefinedControlInfo {

    /**
     * code and reason sit beside the layout rather than inside it, so a reply can carry a status
     * while selfdefined is null.
     */
    private String code;
    private String reason;
    /**
     * selfdefined is the whole layout. If it is absent, every slot lookup must first check this
     * field for null.
     */
    private ControlConfigDTO selfdefined;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public ControlConfigDTO getSelfdefined() {
        return selfdefined;
    }

    public void setSelfdefined(ControlConfigDTO selfdefined) {
        this.selfdefined = selfdefined;
    }

    /**
     * Each of the 24 slot fields is independent. A slot that is never set stays null rather than
     * getting an empty DTO, so code that walks the slots must skip nulls.
     */
    public static class ControlConfigDTO {

        /**
         * The up and down rows are fixed fields numbered 1 to 8 rather than an array. Adding a
         * ninth button therefore means a new field plus its accessor pair here.
         */
        private ButtonDTO button_up_1;
        private ButtonDTO button_up_2;
        private ButtonDTO button_up_3;
        private ButtonDTO button_up_4;
        private ButtonDTO button_up_5;
        private ButtonDTO button_up_6;
        private ButtonDTO button_up_7;
        private ButtonDTO button_up_8;
        private ButtonDTO button_down_1;
        private ButtonDTO button_down_2;
        private ButtonDTO button_down_3;
        private ButtonDTO button_down_4;
        private ButtonDTO button_down_5;
        private ButtonDTO button_down_6;
        private ButtonDTO button_down_7;
        private ButtonDTO button_down_8;
        /**
         * Each stick is split into separate horizontal and vertical entries, each with its own
         * channel, so one stick maps to two channel settings.
         */
        private RockerDTO rocker_left_horizontal;
        private RockerDTO rocker_left_vertical;
        private RockerDTO rocker_right_horizontal;
        private RockerDTO rocker_right_vertical;
        /**
         * The slider variants cover the same four axes as the rockers but use the RockerSliderDTO
         * shape, which has default in place of middle.
         */
        private RockerSliderDTO rocker_slider_left_horizontal;
        private RockerSliderDTO rocker_slider_left_vertical;
        private RockerSliderDTO rocker_slider_right_horizontal;
        private RockerSliderDTO rocker_slider_right_vertical;

        /**
         * The accessors list slots 5–8 before 1–4, unlike the fields. The order has no effect,
         * because each pair only touches its own field.
         */
        public ButtonDTO getButton_up_5() {
            return button_up_5;
        }

        public void setButton_up_5(ButtonDTO button_up_5) {
            this.button_up_5 = button_up_5;
        }

        public ButtonDTO getButton_up_6() {
            return button_up_6;
        }

        public void setButton_up_6(ButtonDTO button_up_6) {
            this.button_up_6 = button_up_6;
        }

        public ButtonDTO getButton_up_7() {
            return button_up_7;
        }

        public void setButton_up_7(ButtonDTO button_up_7) {
            this.button_up_7 = button_up_7;
        }

        public ButtonDTO getButton_up_8() {
            return button_up_8;
        }

        public void setButton_up_8(ButtonDTO button_up_8) {
            this.button_up_8 = button_up_8;
        }

        public ButtonDTO getButton_down_5() {
            return button_down_5;
        }

        public void setButton_down_5(ButtonDTO button_down_5) {
            this.button_down_5 = button_down_5;
        }

        public ButtonDTO getButton_down_6() {
            return button_down_6;
        }

        public void setButton_down_6(ButtonDTO button_down_6) {
            this.button_down_6 = button_down_6;
        }

        public ButtonDTO getButton_down_7() {
            return button_down_7;
        }

        public void setButton_down_7(ButtonDTO button_down_7) {
            this.button_down_7 = button_down_7;
        }

        public ButtonDTO getButton_down_8() {
            return button_down_8;
        }

        public void setButton_down_8(ButtonDTO button_down_8) {
            this.button_down_8 = button_down_8;
        }

        public ButtonDTO getButton_up_1() {
            return button_up_1;
        }

        public void setButton_up_1(ButtonDTO button_up_1) {
            this.button_up_1 = button_up_1;
        }

        public ButtonDTO getButton_up_2() {
            return button_up_2;
        }

        public void setButton_up_2(ButtonDTO button_up_2) {
            this.button_up_2 = button_up_2;
        }

        public ButtonDTO getButton_up_3() {
            return button_up_3;
        }

        public void setButton_up_3(ButtonDTO button_up_3) {
            this.button_up_3 = button_up_3;
        }

        public ButtonDTO getButton_up_4() {
            return button_up_4;
        }

        public void setButton_up_4(ButtonDTO button_up_4) {
            this.button_up_4 = button_up_4;
        }

        public ButtonDTO getButton_down_1() {
            return button_down_1;
        }

        public void setButton_down_1(ButtonDTO button_down_1) {
            this.button_down_1 = button_down_1;
        }

        public ButtonDTO getButton_down_2() {
            return button_down_2;
        }

        public void setButton_down_2(ButtonDTO button_down_2) {
            this.button_down_2 = button_down_2;
        }

        public ButtonDTO getButton_down_3() {
            return button_down_3;
        }

        public void setButton_down_3(ButtonDTO button_down_3) {
            this.button_down_3 = button_down_3;
        }

        public ButtonDTO getButton_down_4() {
            return button_down_4;
        }

        public void setButton_down_4(ButtonDTO button_down_4) {
            this.button_down_4 = button_down_4;
        }

        public RockerDTO getRocker_left_horizontal() {
            return rocker_left_horizontal;
        }

        public void setRocker_left_horizontal(RockerDTO rocker_left_horizontal) {
            this.rocker_left_horizontal = rocker_left_horizontal;
        }

        public RockerDTO getRocker_left_vertical() {
            return rocker_left_vertical;
        }

        public void setRocker_left_vertical(RockerDTO rocker_left_vertical) {
            this.rocker_left_vertical = rocker_left_vertical;
        }

        public RockerDTO getRocker_right_horizontal() {
            return rocker_right_horizontal;
        }

        public void setRocker_right_horizontal(RockerDTO rocker_right_horizontal) {
            this.rocker_right_horizontal = rocker_right_horizontal;
        }

        public RockerDTO getRocker_right_vertical() {
            return rocker_right_vertical;
        }

        public void setRocker_right_vertical(RockerDTO rocker_right_vertical) {
            this.rocker_right_vertical = rocker_right_vertical;
        }

        public RockerSliderDTO getRocker_slider_left_horizontal() {
            return rocker_slider_left_horizontal;
        }

        public void setRocker_slider_left_horizontal(RockerSliderDTO rocker_slider_left_horizontal) {
            this.rocker_slider_left_horizontal = rocker_slider_left_horizontal;
        }

        public RockerSliderDTO getRocker_slider_left_vertical() {
            return rocker_slider_left_vertical;
        }

        public void setRocker_slider_left_vertical(RockerSliderDTO rocker_slider_left_vertical) {
            this.rocker_slider_left_vertical = rocker_slider_left_vertical;
        }

        public RockerSliderDTO getRocker_slider_right_horizontal() {
            return rocker_slider_right_horizontal;
        }

        public void setRocker_slider_right_horizontal(RockerSliderDTO rocker_slider_right_horizontal) {
            this.rocker_slider_right_horizontal = rocker_slider_right_horizontal;
        }

        public RockerSliderDTO getRocker_slider_right_vertical() {
            return rocker_slider_right_vertical;
        }

        public void setRocker_slider_right_vertical(RockerSliderDTO rocker_slider_right_vertical) {
            this.rocker_slider_right_vertical = rocker_slider_right_vertical;
        }

        /**
         * ButtonDTO has no min or max. A button is described by a default and up to three state
         * strings for one channel.
         */
        public static class ButtonDTO {

            private String icon;
            private String type;
            /**
             * Java forbids a field named default, so the field is defaultX. Gson's annotation ties
             * it to the key default for both reading and writing.
             */
            @SerializedName("default")
            private String defaultX;
            /**
             * Three fixed state fields cap a button at three states. A state that is not supplied
             * stays null.
             */
            private String state_one;
            private String state_two;
            private String state_three;
            /**
             * channel is a string, so any numeric use of it requires parsing at the point of use.
             */
            private String channel;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getDefaultX() {
                return defaultX;
            }

            public void setDefaultX(String defaultX) {
                this.defaultX = defaultX;
            }

            public String getState_one() {
                return state_one;
            }

            public void setState_one(String state_one) {
                this.state_one = state_one;
            }

            public String getState_two() {
                return state_two;
            }

            public void setState_two(String state_two) {
                this.state_two = state_two;
            }

            public String getState_three() {
                return state_three;
            }

            public void setState_three(String state_three) {
                this.state_three = state_three;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getChannel() {
                return channel;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }
        }

        /**
         * RockerSliderDTO differs from RockerDTO only in having default, bound to the key default,
         * where RockerDTO has middle. Its other six fields match.
         */
        public static class RockerSliderDTO {

            private String icon;
            private String type;
            @SerializedName("default")
            private String defaultX;
            /**
             * min and max are strings, so a numeric comparison needs parsing first. Compared as
             * strings, "10" sorts before "9".
             */
            private String min;
            private String max;
            /**
             * is_reverse is a string, not a boolean, so any test on it is a string match whose
             * accepted values are decided by the reader.
             */
            private String is_reverse;
            private String channel;

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getDefaultX() {
                return defaultX;
            }

            public void setDefaultX(String defaultX) {
                this.defaultX = defaultX;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getMin() {
                return min;
            }

            public void setMin(String min) {
                this.min = min;
            }

            public String getMax() {
                return max;
            }

            public void setMax(String max) {
                this.max = max;
            }

            public String getIs_reverse() {
                return is_reverse;
            }

            public void setIs_reverse(String is_reverse) {
                this.is_reverse = is_reverse;
            }

            public String getChannel() {
                return channel;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }
        }

        /**
         * RockerDTO carries middle in place of default. Nothing here requires middle to lie
         * between min and max, since all three are unparsed strings.
         */
        public static class RockerDTO {

            private String icon;
            private String type;
            private String middle;
            private String min;
            private String max;
            /**
             * As in the slider type, is_reverse and channel are strings that the consumer must
             * interpret and parse.
             */
            private String is_reverse;
            private String channel;

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getMiddle() {
                return middle;
            }

            public void setMiddle(String middle) {
                this.middle = middle;
            }

            public String getMin() {
                return min;
            }

            public void setMin(String min) {
                this.min = min;
            }

            public String getMax() {
                return max;
            }

            public void setMax(String max) {
                this.max = max;
            }

            public String getIs_reverse() {
                return is_reverse;
            }

            public void setIs_reverse(String is_reverse) {
                this.is_reverse = is_reverse;
            }

            public String getChannel() {
                return channel;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }
        }
    }
}
