/*
 * Holds either a name with a selected flag or a url with an image url, depending on which
 * constructor is used; the no-argument form leaves all strings null and the flag false.
 */
package com.garsalor.jingyuan.bean;

public class FeedbackInfo {

    public FeedbackInfo(String name, boolean isSelect) {
        this.name = name;
        this.isSelect = isSelect;
    }
    /**
     * The two-argument overloads differ only in the second parameter, so new FeedbackInfo("a",
     * null) resolves to this one, because null cannot be a boolean.
     */
    public FeedbackInfo(String url,String image_url) {
        this.url = url;
        this.image_url = image_url;
    }

    public FeedbackInfo() {}

    private String name;
    private String url;
    private String image_url;
    private boolean isSelect;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean getSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }
}
