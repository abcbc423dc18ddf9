/*
 * Builds OkHttp request bodies. A map is turned into JSON by a new Gson and goes through the
 * string overload, which sends it as application/json in UTF-8. A file becomes one multipart form
 * part.
 */
package com.garsalor.jingyuan.https;

import com.google.gson.Gson;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 构造请求体：参数表或 JSON 字符串转 JSON 请求体，文件转表单上传分段
 */
public class CreateRequestBodyUtil {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType IMAGE = MediaType.parse("image/*");

    public static RequestBody createRequestBody(Map<?, ?> map) {
        return createRequestBody(new Gson().toJson(map));
    }

    public static RequestBody createRequestBody(String json) {
        return RequestBody.create(JSON, json);
    }

    public static MultipartBody.Part createRequestBody(String name, File file) {
        RequestBody body = RequestBody.create(IMAGE, file);
        return MultipartBody.Part.createFormData(name, file.getName(), body);
    }
}
