package com.garsalor.jingyuan.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class GsonUtil {

    private static final GsonUtil instance = new GsonUtil();
    private final Gson gson = new Gson();

    private GsonUtil() {
    }

    public static GsonUtil getInstance() {
        return instance;
    }

    public <T> T gsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    @SuppressWarnings("unchecked")
    public <T> Map<String, T> gsonToMaps(String json) {
        return (Map<String, T>) gson.fromJson(json, new TypeToken<Map<String, Object>>() {
        }.getType());
    }
}
