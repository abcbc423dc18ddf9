/*
 * Control mapping answer: config holds one entry per machine model, and each entry groups the
 * analog axes as RockerDTO and the discrete keys as ButtonDTO. Both types come from
 * SelfDefinedControlInfo.ControlConfigDTO, so these fixed models and the user-defined layouts
 * share one per-control shape. A screen picks its model's entry through a DateBean getter and
 * reads each control's settings from that entry. An entry that is never filled stays null, as does
 * any control inside an entry.
 */
package com.garsalor.jingyuan.bean;

import com.garsalor.jingyuan.bean.SelfDefinedControlInfo.ControlConfigDTO.ButtonDTO;
import com.garsalor.jingyuan.bean.SelfDefinedControlInfo.ControlConfigDTO.RockerDTO;

public class ConstructionControlInfo extends ResultInfo {
    /**
     * The single entry point to all models; getConfig is null when config was never set, so model
     * lookups need a null check first.
     */
    private DateBean config;

    public DateBean getConfig() {
        return config;
    }

    /**
     * Per machine model; each axis has the rocker fields (min, middle, max, is_reverse, channel),
     * each key only a channel.
     */
    public static class DateBean {
        /**
         * The four models sit side by side, and the getter name picks the model; adding a model
         * needs its own field and getter here.
         */
        private DumperControlInfo dumper_wl_001;
        private ExcavatorControlInfo excavator_wl_001;
        private LoaderControlInfo loader_wl_001;
        private TankControlInfo tank_hl_001;

        public DumperControlInfo getDumper_wl_001() {
            return dumper_wl_001;
        }

        public ExcavatorControlInfo getExcavator_wl_001() {
            return excavator_wl_001;
        }

        public LoaderControlInfo getLoader_wl_001() {
            return loader_wl_001;
        }

        public TankControlInfo getTank_hl_001() {
            return tank_hl_001;
        }

        /**
         * Two axes plus two keys. The dump bed moves through two separate ButtonDTO entries, each
         * with its own channel, not through one axis.
         */
        public static class DumperControlInfo {
            private RockerDTO direction;
            private RockerDTO move;
            private ButtonDTO dump_bed_down;
            private ButtonDTO dump_bed_up;

            public RockerDTO getDirection() {
                return direction;
            }

            public RockerDTO getMove() {
                return move;
            }

            public ButtonDTO getDump_bed_down() {
                return dump_bed_down;
            }

            public ButtonDTO getDump_bed_up() {
                return dump_bed_up;
            }
        }

        /**
         * Four axes drive the arm and the turn, while each track direction is a separate key,
         * which gives four track keys with one channel each.
         */
        public static class ExcavatorControlInfo {
            private RockerDTO boom_up;
            private RockerDTO bucket;
            private RockerDTO slewing;
            private RockerDTO stick;
            private ButtonDTO left_track_advance;
            private ButtonDTO left_track_retreat;
            private ButtonDTO right_track_advance;
            private ButtonDTO right_track_retreat;

            public RockerDTO getBoom_up() {
                return boom_up;
            }

            public RockerDTO getBucket() {
                return bucket;
            }

            public RockerDTO getSlewing() {
                return slewing;
            }

            public RockerDTO getStick() {
                return stick;
            }

            public ButtonDTO getLeft_track_advance() {
                return left_track_advance;
            }

            public ButtonDTO getLeft_track_retreat() {
                return left_track_retreat;
            }

            public ButtonDTO getRight_track_advance() {
                return right_track_advance;
            }

            public ButtonDTO getRight_track_retreat() {
                return right_track_retreat;
            }
        }

        /**
         * Axes only, with no keys. Its bucket is a separate setting from the excavator's bucket
         * even though the field names match.
         */
        public static class LoaderControlInfo {
            private RockerDTO boom;
            private RockerDTO bucket;
            private RockerDTO direction;
            private RockerDTO move;

            public RockerDTO getBoom() {
                return boom;
            }

            public RockerDTO getBucket() {
                return bucket;
            }

            public RockerDTO getDirection() {
                return direction;
            }

            public RockerDTO getMove() {
                return move;
            }
        }

        /**
         * The largest model, with four axes and seven keys; each key is a ButtonDTO with its own
         * channel.
         */
        public static class TankControlInfo {
            private RockerDTO gun_turn;
            private RockerDTO gun_up_down;
            private RockerDTO tank_move;
            private RockerDTO tank_turn;
            private ButtonDTO key_A;
            private ButtonDTO key_B;
            private ButtonDTO key_G;
            private ButtonDTO key_K;
            private ButtonDTO key_LOCK;
            private ButtonDTO key_S;
            private ButtonDTO key_V;

            public RockerDTO getGun_turn() {
                return gun_turn;
            }

            public RockerDTO getGun_up_down() {
                return gun_up_down;
            }

            public RockerDTO getTank_move() {
                return tank_move;
            }

            public RockerDTO getTank_turn() {
                return tank_turn;
            }

            public ButtonDTO getKey_A() {
                return key_A;
            }

            public ButtonDTO getKey_B() {
                return key_B;
            }

            public ButtonDTO getKey_G() {
                return key_G;
            }

            public ButtonDTO getKey_K() {
                return key_K;
            }

            public ButtonDTO getKey_LOCK() {
                return key_LOCK;
            }

            public ButtonDTO getKey_S() {
                return key_S;
            }

            public ButtonDTO getKey_V() {
                return key_V;
            }
        }
    }
}
