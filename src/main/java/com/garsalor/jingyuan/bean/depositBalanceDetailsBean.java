/*
 * Holds account summary values as Strings: code and reason, avatar, deposit amounts, balances,
 * points, a violation count and two driving licence values. Every field is null until its setter
 * runs, and nothing here derives one value from another or checks its format. The inline notes on
 * the fields are the only description of their meaning.
 */
package com.garsalor.jingyuan.bean;

public class depositBalanceDetailsBean {
  private   String code;
   private   String reason;
   private   String avatar;  //头像
   /**
    * The three deposit values are stored as given; none is computed from the others, so changing
    * one leaves the others as they were.
    */
   private   String deposit_all;
   private   String deposit_me;//보증금 액수
   private   String deposit_insufficient;//부족한 보증금
   /**
    * Balances and points are text; any sum or comparison must parse them first and handle null or
    * empty values.
    */
   private   String balance_all;//전체 잔액
   private   String balance_me;//나의 잔액
   private   String points_me;//나의 포인트
   private   String violation_count;//위반 카운트
   private   String my_drive_license;//나의 운전면허
   /**
    * drive_license_need has no inline note; like my_drive_license, it is a String returned
    * unchanged.
    */
   private   String drive_license_need;
   public String getDrive_license_need() {
      return drive_license_need;
   }

   public void setDrive_license_need(String drive_license_need) {
      this.drive_license_need = drive_license_need;
   }

   public String getMy_drive_license() {
      return my_drive_license;
   }

   public void setMy_drive_license(String my_drive_license) {
      this.my_drive_license = my_drive_license;
   }

   public String getViolation_count() {
      return violation_count;
   }

   public void setViolation_count(String violation_count) {
      this.violation_count = violation_count;
   }

   public String getPoints_me() {
      return points_me;
   }

   public void setPoints_me(String points_me) {
      this.points_me = points_me;
   }

   public String getAvatar() {
      return avatar;
   }

   public void setAvatar(String avatar) {
      this.avatar = avatar;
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

   public String getDeposit_all() {
      return deposit_all;
   }

   public void setDeposit_all(String deposit_all) {
      this.deposit_all = deposit_all;
   }

   public String getDeposit_me() {
      return deposit_me;
   }

   public void setDeposit_me(String deposit_me) {
      this.deposit_me = deposit_me;
   }

   public String getDeposit_insufficient() {
      return deposit_insufficient;
   }

   public void setDeposit_insufficient(String deposit_insufficient) {
      this.deposit_insufficient = deposit_insufficient;
   }

   public String getBalance_all() {
      return balance_all;
   }

   public void setBalance_all(String balance_all) {
      this.balance_all = balance_all;
   }

   public String getBalance_me() {
      return balance_me;
   }

   public void setBalance_me(String balance_me) {
      this.balance_me = balance_me;
   }
}
