/*
 * Turns two form-encoded POST endpoints into RxJava observables through a Retrofit service that is
 * built once. The single instance is created lazily with double-checked locking. Its base URL
 * comes from the dada.server system property, or a local default when the property is unset.
 * Callers pass field maps, which Retrofit sends as form fields.
 */
package com.goldze.mvvmhabit.data;

import com.example.dada114.http.CallbackData;
import com.example.dada114.http.DataResponse;

import java.util.Map;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.base.BaseModel;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/*
 * 数据仓库：请求服务器接口
 * 服务器地址取自设置 dada.server（默认本机）
 */
public class DadaRepository extends BaseModel {
    private static volatile DadaRepository INSTANCE;

    private final ApiService apiService;

    public static DadaRepository getInstance() {
        if (INSTANCE == null) {
            synchronized (DadaRepository.class) {
                if (INSTANCE == null) {
                    // The property is read only on first use, so later changes have no effect.
                    // Retrofit rejects a base URL that does not end in a slash.
                    INSTANCE = new DadaRepository(System.getProperty("dada.server", "http://localhost:8114/"));
                }
            }
        }
        return INSTANCE;
    }

    private DadaRepository(String baseUrl) {
        apiService = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    //发送简历到邮箱
    public Observable<DataResponse> downPersonResume(Map<String, Object> map) {
        return apiService.downPersonResume(map);
    }

    //获取简历 pdf
    public Observable<DataResponse<CallbackData>> getPdfPersonResume(Map<String, Object> map) {
        return apiService.getPdfPersonResume(map);
    }

    interface ApiService {
        /**
         * The raw DataResponse on the first method leaves data without a declared type, so Gson
         * fills it with generic JSON structures.
         */
        @FormUrlEncoded
        @POST("downPersonResume")
        Observable<DataResponse> downPersonResume(@FieldMap Map<String, Object> map);

        @FormUrlEncoded
        @POST("getPdfPersonResume")
        Observable<DataResponse<CallbackData>> getPdfPersonResume(@FieldMap Map<String, Object> map);
    }
}
