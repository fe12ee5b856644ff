package tv.velbedex.api;

import javax.annotation.Nullable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import tv.velbedex.api.data.AccountsHolder;
import tv.velbedex.api.data.AutoRecordHolder;
import tv.velbedex.api.data.AutoRecordOptionsHolder;
import tv.velbedex.api.data.AutoRecordType;
import tv.velbedex.api.data.ChannelHashLockHolder;
import tv.velbedex.api.data.ChannelHashLocks;
import tv.velbedex.api.data.ChannelHolder;
import tv.velbedex.api.data.ChannelsHolder;
import tv.velbedex.api.data.ChannelsHolderIndexed;
import tv.velbedex.api.data.ChatSettings;
import tv.velbedex.api.data.Components;
import tv.velbedex.api.data.CustomMetaDataHolder;
import tv.velbedex.api.data.DescriptionLinksHolder;
import tv.velbedex.api.data.HashHolder;
import tv.velbedex.api.data.IngestSettings;
import tv.velbedex.api.data.OrganizationsHolder;
import tv.velbedex.api.data.OtherChannelsHolder;
import tv.velbedex.api.data.UpcomingEventPager;
import tv.velbedex.api.data.UserInfo;
import tv.velbedex.api.data.VideoHashLocks;
import tv.velbedex.api.data.VideoHolder;
import tv.velbedex.api.data.VideoPager;
import tv.velbedex.api.data.channel.ChatConfigHolder;
import tv.velbedex.api.data.design.DesignHolder;
import tv.velbedex.api.data.media.MediaType;

/**
 * Retrofit interface to tv.velbedex.api service.
 */
public interface VelbedexApiService {

    /**
     * Retrieves user info.
     *
     * @return user info holder.
     */
    @GET("users/self.json")
    Call<UserInfo> getUserInfo();

    /**
     * Retrieves channels of the user.
     *
     * @return channels holder.
     */
    @GET("channels.json")
    Call<ChannelsHolder> getChannels(@Query("filter[userid]") String userId,
                                     @Query("pagesize") long pagesize,
                                     @Query("page") long page);

    /**
     * Retrieves channels of the user.
     *
     * @return channels holder.
     */
    @GET("users/self/channels.json")
    Call<ChannelsHolderIndexed> getChannels(@Query("pagesize") long pagesize,
                                     @Query("page") long page);

    /**
     * Retrieves video details.
     *
     * @return video details holder.
     */
    @GET("videos/{videoId}.json")
    Call<VideoHolder> getVideoDetails(@Path("videoId") long videoId);

    /**
     * Retrieves channel details.
     *
     * @return channel details holder.
     */
    @GET("channels/{channelId}.json")
    Call<ChannelHolder> getChannelDetails(@Path("channelId") long channelId, @Query("encoding") @Nullable String encoding);

    /**
     * Sets the broadcast title of a channel.
     *
     * @param channelId channel id.
     * @param title broadcast title.
     */
    @POST("channels/{channel_id}/broadcast-title.json")
    @FormUrlEncoded
    Call<Void> setBroadcastTitle(@Path("channel_id") String channelId, @Field("title") String title);

    /**
     * Retrieves the auto-record settings of channel.
     *
     * @param channelId channel id.
     * @return auto-record settings.
     */
    @GET("channels/{channelId}/settings/autorecord.json")
    Call<AutoRecordHolder> getChannelAutorecord(@Path("channelId") String channelId);

    /**
     * Sets the auto-record settings of channel.
     *
     * @param channelId channel id.
     * @param type auto-record type.
     * @param days number of days, may be null.
     * @return the response body.
     */
    @PUT("channels/{channelId}/settings/autorecord.json")
    @FormUrlEncoded
    Call<ResponseBody> setChannelAutorecord(@Path("channelId") String channelId, @Field("value") AutoRecordType type, @Nullable @Field("days") Long days);

    /**
     * Retrieves auto-record options of a channel.
     *
     * @param channelId channel id.
     * @return auto-record options.
     */
    @GET("channels/{channelId}/settings/autorecord/options.json")
    Call<AutoRecordOptionsHolder> getChannelAutorecordOptions(@Path("channelId") String channelId);

    /**
     * Retrieves the {@code channelId}'s chat settings.
     *
     * @param channelId The channel ID.
     * @return channel's chat settings.
     */
    @GET("channels/{channelId}/settings/chat.json")
    Call<ChatSettings> getChatSettings(@Path("channelId") String channelId);

    /**
     * Retrieves the ingest settings of the broadcast channel.
     *
     * @param channelId channel id.
     * @return ingest settings.
     */
    @GET("channels/{channelId}/ingest.json")
    Call<IngestSettings> getIngestSettings(@Path("channelId") String channelId);

    /**
     * Retrieves locks of channel.
     *
     * @param channelId channel id
     * @return the channel's locks
     */
    @GET("channels/{channelId}/locks/hash.json")
    Call<ChannelHashLockHolder> channelHashLock(@Path("channelId") String channelId);

    /**
     * Retrieves all hash locks applied to a channel.
     *
     * @param channelId The channel id
     * @param userId The user id
     * @param expiration The expiration before which the hash locks returned
     *                   should be valid.
     * @return Holder of the hash locks objects for a channel.
     */
    @GET("channels/{channelId}/hashlocks.json")
    Call<ChannelHashLocks> channelHashLocks(@Path("channelId") String channelId,
                                            @Query("user_id") @Nullable String userId,
                                            @Query("expiration") @Nullable Long expiration);

    /**
     * Retrieves all hash locks applied to a video.
     *
     * @param videoId The video id
     * @param userId The user id
     * @param expiration The expiration before which the hash locks returned
     *                   should be valid.
     * @return Holder of the hash locks objects for a video.
     */
    @GET("videos/{videoId}/hashlocks.json")
    Call<VideoHashLocks> videoHashLocks(@Path("videoId") String videoId,
                                        @Query("user_id") @Nullable String userId,
                                        @Query("expiration") @Nullable Long expiration);

    /**
     * Unlocks channel.
     *
     * @param channelId channel id
     * @param rpin response PIN
     * @return hash holder
     */
    @GET("channels/{channelId}/hashlock.json")
    Call<HashHolder> hashForUser(@Path("channelId") String channelId, @Query("rpin") String rpin);

    /**
     * Unlocks channel.
     *
     * @param channelId channel id
     * @param rpin response PIN
     * @param sessionId session id
     * @return hash holder
     *
     * @deprecated session_id is no longer valid
     */
    @kotlin.Deprecated(message = "session_id is no longer valid")
    @GET("channels/{channelId}/hashlock.json")
    Call<HashHolder> hashForUser(@Path("channelId") String channelId,
                                 @Query("rpin") String rpin,
                                 @Nullable @Query("session_id") String sessionId);

    /**
     * Retrieves a channel's chat settings.
     *
     * @param channelId channel id
     * @return channel's chat settings
     */
    @GET("channels/{channelId}/chat.json")
    Call<ChatConfigHolder> getStreamChatSettings(@Path("channelId") String channelId);

    /**
     * Retrieves organizations of the user.
     *
     * @param detailLevel detail level.
     * @return organizations of the user.
     */
    @GET("organizations.json")
    Call<OrganizationsHolder> getOrganizations(@Query("detail_level") String detailLevel);

    /**
     * Retrieves accounts of an organization.
     *
     * @param organizationId organization id.
     * @return accounts of the organization.
     */
    @GET("organizations/{organization_id}/accounts.json")
    Call<AccountsHolder> getAccounts(@Path("organization_id") String organizationId);

    /**
     * Returns media of a channel.
     *
     * @param mediaFormat media format.
     * @param channelId channel id.
     * @param pagesize size of a page.
     * @param page page number.
     * @return media of a channel.
     */
    @GET("channels/{channelId}/videos.json")
    Call<VideoPager> getVideosOfChannel(@Path("channelId") long channelId,
                                        @Query("pagesize") long pagesize,
                                        @Query("page") long page,
                                        @Query("media_format") String mediaFormat);

    /**
     * Paginates on the {@code nextPage} url provided by the simple Retrofit call above.
     * Returns media of a channel.
     *
     * @param nextPage The url that should be called in order to fetch the next page.
     * @return media of a channel.
     */
    @GET
    Call<VideoPager> getVideosOfChannelPaginate(@Url String nextPage);

    /**
     * Returns channel's upcoming events.
     *
     * @param channelId channel id.
     * @param pagesize size of a page.
     * @param page page number.
     * @return upcoming events of a channel.
     */
    @GET("channels/{channelId}/upcoming-events.json")
    Call<UpcomingEventPager> getUpcomingEventsOfChannel(@Path("channelId") long channelId,
                                        @Query("pagesize") long pagesize,
                                        @Query("page") long page);

    /**
     * Paginates on the {@code nextPage} url provided by the simple Retrofit call above.
     * Returns upcoming events of a channel.
     *
     * @param nextPage The url that should be called in order to fetch the next page.
     * @return upcoming events of a channel.
     */
    @GET
    Call<UpcomingEventPager> getUpcomingEventsOfChannelPaginate(@Url String nextPage);

    /**
     * Returns other channels.
     *
     * @param id id.
     * @param mediaFormat media format.
     * @return other channel holder.
     */
    @GET("channels/{channelId}/other-channels.json")
    Call<OtherChannelsHolder> getOtherChannels(@Path("channelId") long id, @Query("media_format") String mediaFormat);

    /**
     * Returns description links holder.
     *
     * @param id id.
     * @return description links holder.
     */
    @GET("channels/{channelId}/links.json")
    Call<DescriptionLinksHolder> getDescriptionLinks(@Path("channelId") long id);

    /**
     * Returns channel components.
     *
     * @param channelId The string id of the channel.
     * @return The components of a channel.
     */
    @GET("channels/{channelId}/components.json")
    Call<Components> components(@Path("channelId") String channelId);

    /**
     * This is the account-scoped variant of the call below, and its relative path appends to the
     * base URL, which is SERVICE_URL by default. The Gson converter factory supplies no string
     * converter, so Retrofit sends filter[type] as the MediaType's toString() result. A null type
     * drops the parameter from the query. The account id fills a path segment, so a null id makes
     * Retrofit fail while building the request.
     */
    @GET("users/{accountId}/custom-metadata-fields.json")
    Call<CustomMetaDataHolder> getCustomMetaData(@Path("accountId") String accountId, @Query("filter[type]") MediaType type);

    /**
     * This performs the same lookup without the account path segment, and the type parameter
     * follows the same rules as the call above. Sharing the method name is allowed because
     * Retrofit reads each method's annotations separately.
     */
    @GET("custom-metadata-fields.json")
    Call<CustomMetaDataHolder> getCustomMetaData(@Query("filter[type]") MediaType type);

    /**
     * Retrieves channel's design.
     *
     * @param channelId Channel id.
     * @return Design of the channel.
     */
    @GET("channels/{channelId}/design/ui.json")
    Call<DesignHolder> getUiDesignOfChannel(@Path("channelId") long channelId);
}
