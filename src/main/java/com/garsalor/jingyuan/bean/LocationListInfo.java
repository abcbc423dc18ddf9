/*
 * Collects the map layers of one answer. The fence shapes are nested Double lists whose depth
 * gives the geometry: three levels for one polygon and four for several. FenceOutBean and
 * MapAreaListDTO.FenceDTO extend FenceInBean without adding anything, so all three share the
 * single-polygon shape. The named points reuse CarLocationInfo's LocationBean.
 */
package com.garsalor.jingyuan.bean;

import java.util.List;

/**
 * Driving-area map: fences as GeoJSON coordinates ([longitude, latitude]), beacon and task points,
 * and the tile overlay.
 */
public class LocationListInfo extends ResultInfo {
    private List<PointBean> fence_competition_common;
    private List<PointBean> fence_competition_gate;
    private List<PointBean> fence_competition_task;
    private FenceInBean fence_in;
    private FenceOutBean fence_out;
    private FenceParkingBean fence_parking;
    private String fence_physical;
    /**
     * Both window values are int, so an unset value reads 0.
     */
    private int fence_window_length;
    private int fence_window_threshold;
    private List<MapAreaListDTO> map_area_list;
    private String map_tile_img;
    /**
     * Together with map_tile_right_top, gives the two corners that bound map_tile_img; each corner
     * is a list of Doubles.
     */
    private List<Double> map_tile_left_bottom;
    private List<Double> map_tile_right_top;

    public List<PointBean> getFence_competition_common() {
        return fence_competition_common;
    }

    public List<PointBean> getFence_competition_gate() {
        return fence_competition_gate;
    }

    public List<PointBean> getFence_competition_task() {
        return fence_competition_task;
    }

    public FenceInBean getFence_in() {
        return fence_in;
    }

    public FenceOutBean getFence_out() {
        return fence_out;
    }

    public FenceParkingBean getFence_parking() {
        return fence_parking;
    }

    public String getFence_physical() {
        return fence_physical;
    }

    public int getFence_window_length() {
        return fence_window_length;
    }

    public int getFence_window_threshold() {
        return fence_window_threshold;
    }

    public List<MapAreaListDTO> getMap_area_list() {
        return map_area_list;
    }

    public String getMap_tile_img() {
        return map_tile_img;
    }

    public List<Double> getMap_tile_left_bottom() {
        return map_tile_left_bottom;
    }

    public List<Double> getMap_tile_right_top() {
        return map_tile_right_top;
    }

    public static class PointBean {
        private String point_name;
        private CarLocationInfo.VehiclesBean.LocationBean location;

        public String getPoint_name() {
            return point_name;
        }

        public CarLocationInfo.VehiclesBean.LocationBean getLocation() {
            return location;
        }
    }

    public static class FenceInBean {
        /**
         * The levels are rings, then points, then the coordinate pair. For example,
         * get(0).get(2).get(1) is the latitude of the third point of the first ring, and in
         * GeoJSON the first ring is the outer boundary.
         */
        private List<List<List<Double>>> coordinates;

        public List<List<List<Double>>> getCoordinates() {
            return coordinates;
        }
    }

    /**
     * Same shape as fence_in, but kept as its own type.
     */
    public static class FenceOutBean extends FenceInBean {
    }

    public static class FenceParkingBean {
        /**
         * Adds one level in front, a list of polygons, so get(1) is the second parking polygon,
         * and its rings follow the FenceInBean layout.
         */
        private List<List<List<List<Double>>>> coordinates;

        public List<List<List<List<Double>>>> getCoordinates() {
            return coordinates;
        }
    }

    public static class MapAreaListDTO {
        private FenceDTO fence;

        public FenceDTO getFence() {
            return fence;
        }

        public static class FenceDTO extends FenceInBean {
        }
    }
}
