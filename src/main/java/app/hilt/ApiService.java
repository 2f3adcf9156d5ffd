/*
 * Declares the server endpoints the app calls, as a Retrofit interface. Each method takes a Kotlin
 * Continuation as its last parameter, so Kotlin callers use it as a suspend function. Each method
 * returns Object, which by the coroutine convention is either the finished result or a suspension
 * marker. Every result is a BaseResponse whose payload type is named in the Continuation. Request
 * values reach the server as a whole query map, as single named query parameters, or in one method
 * as a request body. The nested holder supplies a fallback for getVersion's type argument.
 */
package app.hilt;

import com.mibelia.tv.model.collection.CollectionModel;
import com.mibelia.tv.model.common.AdvertModel;
import com.mibelia.tv.model.common.AppConfigModel;
import com.mibelia.tv.model.common.BaseResponse;
import com.mibelia.tv.model.common.UserInfoModel;
import com.mibelia.tv.model.history.HistoryEntity;
import com.mibelia.tv.model.hothistory.SearchHotModel;
import com.mibelia.tv.model.main.model.NavModel;
import com.mibelia.tv.model.notice.NoticeModel;
import com.mibelia.tv.model.recommend.IndexRecommendModel;
import com.mibelia.tv.model.searchcontent.SearchContentVideoDataModel;
import com.mibelia.tv.model.type.TypeVideoListModel;
import com.mibelia.tv.model.upgrade.VersionModel;
import com.mibelia.tv.model.videodetail.SyncOfflineHistoryRequest;
import com.mibelia.tv.model.videodetailnormal.VideoDetailDataModel;
import com.mibelia.tv.model.videodetailnormal.VideoRecommendDataModel;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.Query;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface ApiService {

    //收藏
    @POST("/xgtv.php/v2/vod_collection_save")
    Object saveCollection(@QueryMap Map<String, String> vodId, Continuation<? super BaseResponse<String>> continuation);

    //取消收藏
    @POST("/xgtv.php/v2/vod_collection_cancel")
    Object cancelCollection(@QueryMap Map<String, String> vodId, Continuation<? super BaseResponse<String>> continuation);

    //获取用户信息
    @GET("/xgtv.php/v2/user_info")
    Object getUserInfo(Continuation<? super BaseResponse<UserInfoModel>> continuation);

    @POST("/xgtv.php/v2/login")
    Object login(@Query("account") String account, @Query("password") String psd, Continuation<? super BaseResponse<UserInfoModel>> continuation);

    @GET("/xgtv.php/v2/video_prefer")
    Object getPreferredVideos(@QueryMap Map<String, String> params, Continuation<? super BaseResponse<List<VideoRecommendDataModel>>> continuation);

    @GET("/xgtv.php/v2/search_hot")
    Object getHotSearches(Continuation<? super BaseResponse<SearchHotModel>> continuation);

    @POST("/xgtv.php/v2/vod_history_list")
    Object getHistoryList(@QueryMap Map<String, String> params, Continuation<? super BaseResponse<List<HistoryEntity>>> continuation);

    @POST("/xgtv.php/v2/change_password")
    Object changePassword(@Query("old_password") String oldPsd, @Query("new_password") String newPsd, Continuation<? super BaseResponse<String>> continuation);

    @POST("/xgtv.php/v2/vod_history_delete")
    Object deleteHistory(@QueryMap Map<String, String> vodId, Continuation<? super BaseResponse<String>> continuation);

    @GET("/xgtv.php/v2/vod_collection_list")
    Object getCollectionList(@QueryMap Map<String, String> param, Continuation<? super BaseResponse<List<CollectionModel>>> continuation);

    @GET("/xgtv.php/v2/index_video")
    Object getIndexVideos(Continuation<? super BaseResponse<List<IndexRecommendModel>>> continuation);

    @GET("/xgtv.php/v2/search_en")
    Object searchVideos(@QueryMap Map<String, String> params, Continuation<? super BaseResponse<List<SearchContentVideoDataModel>>> continuation);

    @GET("/xgtv.php/v2/video")
    Object getVideoList(@QueryMap Map<String, String> params, Continuation<? super BaseResponse<List<TypeVideoListModel>>> continuation);

    @POST("/xgtv.php/v2/vod_heat_add")
    Object addHeat(@QueryMap Map<String, String> vodId, Continuation<? super BaseResponse<String>> continuation);

    @GET("/xgtv.php/v2/nav")
    Object getNav(Continuation<? super BaseResponse<List<NavModel>>> continuation);

    @GET("/xgtv.php/v2/app_config")
    Object getAppConfig(Continuation<? super BaseResponse<AppConfigModel>> continuation);

    @GET("/xgtv.php/v2/top_notice")
    Object getTopNotice(Continuation<? super BaseResponse<NoticeModel>> continuation);

    @POST("/xgtv.php/v2/logout")
    Object logout(Continuation<? super BaseResponse<String>> continuation);

    @POST("/xgtv.php/v2/reg_username")
    Object register(@Query("username") String userName, @Query("password") String psd, @Query("active_code") String activeCode, Continuation<? super BaseResponse<String>> continuation);

    @GET("/xgtv.php/v2/advert")
    Object getAdverts(@Query("position") int position, Continuation<? super BaseResponse<List<AdvertModel>>> continuation);

    @GET("/xgtv.php/v2/version")
    Object getVersion(@Query("type") String type, Continuation<? super BaseResponse<VersionModel>> continuation);

    @GET("/xgtv.php/v2/search_key")
    Object searchKeys(@QueryMap Map<String, String> keys, Continuation<? super BaseResponse<List<SearchContentVideoDataModel>>> continuation);

    //收藏删除-移除收藏
    @POST("/xgtv.php/v2/vod_collection_delete")
    Object deleteCollection(@QueryMap Map<String, String> keys, Continuation<? super BaseResponse<String>> continuation);

    //上传离线观看
    @POST("/xgtv.php/v2/sync_offline_history")
    Object syncOfflineHistory(@Body SyncOfflineHistoryRequest request, Continuation<? super BaseResponse<String>> continuation);

    //视频详情接口
    @GET("/xgtv.php/v2/video_detail")
    Object getVideoDetail(@QueryMap Map<String, String> param, Continuation<? super BaseResponse<VideoDetailDataModel>> continuation);

    @GET("/xgtv.php/v2/secret_parse_vod_url")
    Object parseSecretVodUrl(@Query("s_url") String encryptedVodUrl, Continuation<? super BaseResponse<String>> continuation);

    /**
     * Holder for a static bridge that fills in getVersion's default argument from a bit mask.
     */
    final class ApiServiceDefaults {
        /**
         * Bit 0 of defaults selects the fallback. With defaults = 1 the type becomes "android" and
         * the passed type is ignored; with defaults = 0 the caller's type is used. Higher bits and
         * the last parameter are never read.
         */
        public static Object getVersionWithDefaults(ApiService service, String type, Continuation continuation, int defaults, Object unused) {
            return service.getVersion((defaults & 1) != 0 ? "android" : type, continuation);
        }
    }

}
