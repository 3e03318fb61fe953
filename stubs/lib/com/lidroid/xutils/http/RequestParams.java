// Stand-in for xUtils 2 (not served): request parameters, turned into an OkHttp request.
package com.lidroid.xutils.http;

import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Collects body, file and query parameters and turns them into an OkHttp request in toRequest.
 * Unlike the xUtils 2 class, it has no way to add request headers.
 */
public class RequestParams {

    private static class Param {
        final String name;
        final String value;
        final File file;
        final String mimeType;

        Param(String name, String value, File file, String mimeType) {
            this.name = name;
            this.value = value;
            this.file = file;
            this.mimeType = mimeType;
        }
    }

    private final List<Param> bodyParams = new ArrayList<>();
    private final List<Param> queryParams = new ArrayList<>();
    private boolean hasFile;

    /** A null value is sent empty. */
    public void addBodyParameter(String name, String value) {
        bodyParams.add(new Param(name, value == null ? "" : value, null, null));
    }

    public void addBodyParameter(String name, File file, String mimeType) {
        bodyParams.add(new Param(name, null, file, mimeType));
        hasFile = true;
    }

    public void addQueryStringParameter(String name, String value) {
        queryParams.add(new Param(name, value == null ? "" : value, null, null));
    }

    /** Used by HttpUtils.send; throws IllegalArgumentException for a URL that is not http(s). */
    public Request toRequest(HttpRequest.HttpMethod method, String url) {
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        for (Param p : queryParams) {
            urlBuilder.addQueryParameter(p.name, p.value);
        }
        Request.Builder builder = new Request.Builder();
        if (method == HttpRequest.HttpMethod.GET) {
            // Body params go into the query on GET too, so the session params that
            // APPRestClient.getRequestParams() pre-fills reach the server.
            for (Param p : bodyParams) {
                if (p.file == null) {
                    urlBuilder.addQueryParameter(p.name, p.value);
                }
            }
            return builder.url(urlBuilder.build()).get().build();
        }
        RequestBody body;
        if (hasFile) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Param p : bodyParams) {
                if (p.file == null) {
                    multipart.addFormDataPart(p.name, p.value);
                } else {
                    multipart.addFormDataPart(p.name, p.file.getName(),
                            RequestBody.create(MediaType.parse(p.mimeType), p.file));
                }
            }
            body = multipart.build();
        } else {
            FormBody.Builder form = new FormBody.Builder(StandardCharsets.UTF_8);
            for (Param p : bodyParams) {
                form.add(p.name, p.value);
            }
            body = form.build();
        }
        return builder.url(urlBuilder.build()).post(body).build();
    }
}
