/*
 * Holds video settings as Strings: code, reason, a video switch, flip and anti-shake values and a
 * current resolution, plus a list of CameraResolutionOptionsDTO key/name pairs and a plain list of
 * resolution strings. Several fields are declared after their accessors, which Java permits. Every
 * value is null until set.
 */
package com.garsalor.jingyuan.bean;

import java.util.List;

public class getVideoStateBean {
   private String code;
   private String reason;
   private String switch_video;
   private String camera_vflip;
   /**
    * Flag values are Strings, so testing them needs equals rather than ==, since == compares
    * references and can fail for equal text.
    */
   private String camera_anti_shake;

    public String getCamera_anti_shake() {
        return camera_anti_shake;
    }

    public void setCamera_anti_shake(String camera_anti_shake) {
        this.camera_anti_shake = camera_anti_shake;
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

   public String getSwitch_video() {
       return switch_video;
   }

   public void setSwitch_video(String switch_video) {
       this.switch_video = switch_video;
   }

   public String getCamera_vflip() {
       return camera_vflip;
   }

   public void setCamera_vflip(String camera_vflip) {
       this.camera_vflip = camera_vflip;
   }

   public String getCamera_hflip() {
       return camera_hflip;
   }

   public void setCamera_hflip(String camera_hflip) {
       this.camera_hflip = camera_hflip;
   }

   public String getCamera_resolution() {
       return camera_resolution;
   }

   public void setCamera_resolution(String camera_resolution) {
       this.camera_resolution = camera_resolution;
   }

   public List<CameraResolutionOptionsDTO> getCamera_resolution_options() {
       return camera_resolution_options;
   }

   public void setCamera_resolution_options(List<CameraResolutionOptionsDTO> camera_resolution_options) {
       this.camera_resolution_options = camera_resolution_options;
   }

   public List<String> getMap_camera_resolution() {
       return map_camera_resolution;
   }

   public void setMap_camera_resolution(List<String> map_camera_resolution) {
       this.map_camera_resolution = map_camera_resolution;
   }

   private String camera_hflip;
   /**
    * Nothing checks that camera_resolution appears among the option keys or in
    * map_camera_resolution; each is stored as set.
    */
   private String camera_resolution;
   /**
    * The getters for both lists return the stored list itself, so edits through them change this
    * object.
    */
   private List<CameraResolutionOptionsDTO> camera_resolution_options;
   private List<String> map_camera_resolution;

   /**
    * Static nested; each option pairs two Strings, cr_key and cr_name, with no check that either
    * is present.
    */
   public static class CameraResolutionOptionsDTO {
       public String getCr_key() {
           return cr_key;
       }

       public void setCr_key(String cr_key) {
           this.cr_key = cr_key;
       }

       public String getCr_name() {
           return cr_name;
       }

       public void setCr_name(String cr_name) {
           this.cr_name = cr_name;
       }

       private String cr_key;

       private String cr_name;
   }
}
