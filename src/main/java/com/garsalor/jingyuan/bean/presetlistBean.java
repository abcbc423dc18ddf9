/*
 * List of saved presets, each with a model id, name, type, drive image and a preset_commit string.
 */
package com.garsalor.jingyuan.bean;

import java.util.List;

public class presetlistBean extends ResultInfo {
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    /**
     * One preset row. Every field is a string with a getter and no setter, and a key missing from
     * the answer leaves its field null.
     */
    public static class ListDTO {
        private String model_drive_image;
        private String model_id;
        private String model_name;
        private String model_type;
        private String preset_commit;

        public String getModel_drive_image() {
            return model_drive_image;
        }

        public String getModel_id() {
            return model_id;
        }

        public String getModel_name() {
            return model_name;
        }

        public String getModel_type() {
            return model_type;
        }

        public String getPreset_commit() {
            return preset_commit;
        }
    }
}
