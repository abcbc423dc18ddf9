/*
 * Maps a JSON object of a code, a reason and many page_* string entries onto camelCase fields
 * through Gson SerializedName annotations, one per field. Gson fills each field from the member
 * whose key equals the annotation value and writes the same key back when serializing, so the Java
 * field names can change while the keys cannot. Every value is a String with a plain getter and
 * setter and no checks or defaults; a key missing from the input leaves its field null.
 */
package com.garsalor.jingyuan.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Mutable holder with an implicit no-argument constructor; the getters and setters appear in a
 * different order from the fields, which has no effect on mapping because Gson works from the
 * fields.
 */
public class H5pageBean {

    /**
     * Code and reason are Strings, so tests on them must be string comparisons such as equals;
     * Gson also reads a JSON number into a String field as its text, so 200 becomes "200".
     */
    @SerializedName("code")
    private String code;
    @SerializedName("reason")
    private String reason;
    /**
     * Key and field name differ only by underscores and case, as page_forum to pageForum; a new
     * entry needs its own SerializedName with the exact key, since without it Gson would look for
     * the camelCase field name as the key instead.
     */
    @SerializedName("page_forum")
    private String pageForum;
    @SerializedName("page_gamebox_guide")
    private String pageGameboxGuide;
    @SerializedName("page_guide")
    private String pageGuide;
    @SerializedName("page_guide_shared")
    private String pageGuideShared;
    /**
     * Each page_* entry is independent and no setter touches another field, so a partial response
     * leaves only the missing entries null.
     */
    @SerializedName("page_grade")
    private String pageGrade;
    @SerializedName("page_qa")
    private String pageQa;
    @SerializedName("page_share")
    private String pageShare;
    @SerializedName("page_owner_share")
    private String pageOwnerShare;
    @SerializedName("page_owner_lessee")
    private String pageOwnerLessee;
    @SerializedName("page_signup")
    private String pageSignup;
    @SerializedName("page_signup_user")
    private String pageSignupUser;
    @SerializedName("page_deposit")
    private String pageDeposit;
    @SerializedName("page_charge")
    private String pageCharge;
    @SerializedName("page_charge_rule")
    private String pageChargeRule;
    /**
     * The cockpit group repeats the signup, signup user and qa keys with a page_cockpit_ prefix,
     * each bound to its own field, so the plain and cockpit values are read and stored separately.
     */
    @SerializedName("page_cockpit_signup")
    private String pageCockpitSignup;
    @SerializedName("page_cockpit_signup_user")
    private String pageCockpitSignupUser;
    @SerializedName("page_cockpit_qa")
    private String pageCockpitQa;
    @SerializedName("page_owner_share_price")
    private String pageOwnerSharePrice;
    @SerializedName("page_shop_url")
    private String pageShopUrl;
    /**
     * The helpdesk and contactus values are stored exactly as received, with no format check, so
     * callers get whatever string the response held.
     */
    @SerializedName("page_helpdesk_email")
    private String pageHelpdeskEmail;
    @SerializedName("page_helpdesk_whatsapp")
    private String pageHelpdeskWhatsapp;
    @SerializedName("page_contactus_tiktok")
    private String pageContactusTiktok;
    @SerializedName("page_contactus_instagram")
    private String pageContactusInstagram;
    @SerializedName("page_contactus_youtube")
    private String pageContactusYoutube;
    /**
     * The three page_indicate_ keys are the last fields but the first accessors in the class;
     * their getters and setters follow the same plain pattern as the rest.
     */
    @SerializedName("page_indicate_coin")
    private String pageIndicateCoin;
    @SerializedName("page_indicate_membership")
    private String pageIndicateMembership;
    @SerializedName("page_indicate_diamonds")
    private String pageIndicateDiamonds;

    /**
     * Returns the stored value, or null when the response lacked page_indicate_diamonds.
     */
    public String getPageIndicateDiamonds() {
        return pageIndicateDiamonds;
    }

    public void setPageIndicateDiamonds(String pageIndicateDiamonds) {
        this.pageIndicateDiamonds = pageIndicateDiamonds;
    }

    public String getPageIndicateMembership() {
        return pageIndicateMembership;
    }

    public void setPageIndicateMembership(String pageIndicateMembership) {
        this.pageIndicateMembership = pageIndicateMembership;
    }

    public String getPageIndicateCoin() {
        return pageIndicateCoin;
    }

    public void setPageIndicateCoin(String pageIndicateCoin) {
        this.pageIndicateCoin = pageIndicateCoin;
    }

    public String getPageContactusYoutube() {
        return pageContactusYoutube;
    }

    public void setPageContactusYoutube(String pageContactusYoutube) {
        this.pageContactusYoutube = pageContactusYoutube;
    }

    public String getPageContactusInstagram() {
        return pageContactusInstagram;
    }

    public void setPageContactusInstagram(String pageContactusInstagram) {
        this.pageContactusInstagram = pageContactusInstagram;
    }

    public String getPageContactusTiktok() {
        return pageContactusTiktok;
    }

    public void setPageContactusTiktok(String pageContactusTiktok) {
        this.pageContactusTiktok = pageContactusTiktok;
    }

    public String getPageHelpdeskWhatsapp() {
        return pageHelpdeskWhatsapp;
    }

    public void setPageHelpdeskWhatsapp(String pageHelpdeskWhatsapp) {
        this.pageHelpdeskWhatsapp = pageHelpdeskWhatsapp;
    }

    public String getPageHelpdeskEmail() {
        return pageHelpdeskEmail;
    }

    public void setPageHelpdeskEmail(String pageHelpdeskEmail) {
        this.pageHelpdeskEmail = pageHelpdeskEmail;
    }

    public String getPageGameboxGuide() {
        return pageGameboxGuide;
    }

    public void setPageGameboxGuide(String pageGameboxGuide) {
        this.pageGameboxGuide = pageGameboxGuide;
    }

    public String getPageShopUrl() {
        return pageShopUrl;
    }

    public void setPageShopUrl(String pageShopUrl) {
        this.pageShopUrl = pageShopUrl;
    }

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

    public String getPageGuide() {
        return pageGuide;
    }

    public void setPageGuide(String pageGuide) {
        this.pageGuide = pageGuide;
    }

    public String getPageGuideShared() {
        return pageGuideShared;
    }

    public void setPageGuideShared(String pageGuideShared) {
        this.pageGuideShared = pageGuideShared;
    }

    public String getPageDeposit() {
        return pageDeposit;
    }

    public void setPageDeposit(String pageDeposit) {
        this.pageDeposit = pageDeposit;
    }

    public String getPageSignup() {
        return pageSignup;
    }

    public void setPageSignup(String pageSignup) {
        this.pageSignup = pageSignup;
    }

    public String getPageSignupUser() {
        return pageSignupUser;
    }

    public void setPageSignupUser(String pageSignupUser) {
        this.pageSignupUser = pageSignupUser;
    }

    public String getPageCharge() {
        return pageCharge;
    }

    public void setPageCharge(String pageCharge) {
        this.pageCharge = pageCharge;
    }

    public String getPageChargeRule() {
        return pageChargeRule;
    }

    public void setPageChargeRule(String pageChargeRule) {
        this.pageChargeRule = pageChargeRule;
    }

    public String getPageGrade() {
        return pageGrade;
    }

    public void setPageGrade(String pageGrade) {
        this.pageGrade = pageGrade;
    }

    public String getPageQa() {
        return pageQa;
    }

    public void setPageQa(String pageQa) {
        this.pageQa = pageQa;
    }

    /**
     * Like every getter here it returns the reference held, so a null means either the key was
     * absent or the setter was given null.
     */
    public String getPageForum() {
        return pageForum;
    }

    public void setPageForum(String pageForum) {
        this.pageForum = pageForum;
    }

    public String getPageShare() {
        return pageShare;
    }

    public void setPageShare(String pageShare) {
        this.pageShare = pageShare;
    }

    public String getPageOwnerShare() {
        return pageOwnerShare;
    }

    public void setPageOwnerShare(String pageOwnerShare) {
        this.pageOwnerShare = pageOwnerShare;
    }

    public String getPageOwnerLessee() {
        return pageOwnerLessee;
    }

    public void setPageOwnerLessee(String pageOwnerLessee) {
        this.pageOwnerLessee = pageOwnerLessee;
    }

    public String getPageOwnerSharePrice() {
        return pageOwnerSharePrice;
    }

    public void setPageOwnerSharePrice(String pageOwnerSharePrice) {
        this.pageOwnerSharePrice = pageOwnerSharePrice;
    }

    /**
     * The cockpit accessors close the class; Gson itself needs only the annotated field, while the
     * getter and setter serve the rest of the program.
     */
    public String getPageCockpitQa() {
        return pageCockpitQa;
    }

    public void setPageCockpitQa(String pageCockpitQa) {
        this.pageCockpitQa = pageCockpitQa;
    }

    public String getPageCockpitSignup() {
        return pageCockpitSignup;
    }

    public void setPageCockpitSignup(String pageCockpitSignup) {
        this.pageCockpitSignup = pageCockpitSignup;
    }

    public String getPageCockpitSignupUser() {
        return pageCockpitSignupUser;
    }

    public void setPageCockpitSignupUser(String pageCockpitSignupUser) {
        this.pageCockpitSignupUser = pageCockpitSignupUser;
    }
}
