package com.cylano.discovery.api;

import rx.Observable;
import com.cylano.discovery.data.model.ArticleDetail;
import com.cylano.discovery.data.model.AstroExpert;
import com.cylano.discovery.data.model.ExpertIdsRequest;
import com.cylano.discovery.data.model.MatchRequest;
import com.cylano.discovery.data.model.MatchResult;
import com.cylano.discovery.data.model.StarMatchResult;
import com.cylano.discovery.data.model.Article;
import com.cylano.usercenter.data.model.ApiResponse;

import java.util.ArrayList;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

/**
 * Expert api
 */
public interface ExpertApi {
    /**
     * Get astro experts
     * @param idsRequest ids request param
     * @return A list of astro experts
     */
    @POST("/expert/mlist?ver=0.1")
    Observable<ApiResponse<ArrayList<AstroExpert>>> getAstroExperts(@Body ExpertIdsRequest idsRequest);

    /**
     * Get astro expert articles
     *
     * @param pageSize how many articles to fetch per page
     * @param pageIdMin page_idmin query value
     * @return A list of astro experts articles
     */
    @GET("/expert/articlelist?ver=0.1")
    Observable<ApiResponse<ArrayList<Article>>> getAstroExpertArticleList(@Query("page_size") int pageSize, @Query("page_idmin") long pageIdMin);
    /**
     * Same endpoint as above with an extra author_id query parameter, used to page through the
     * articles of a single author. Retrofit appends page_size, page_idmin and author_id after the
     * fixed ver=0.1 in the path. page_idmin is a long, the same type as Article.id.
     */
    @GET("/expert/articlelist?ver=0.1")
    Observable<ApiResponse<ArrayList<Article>>> getAstroExpertArticleList(@Query("page_size") int pageSize, @Query("page_idmin") long pageIdMin, @Query("author_id") long authorId);

    /**
     * Get astro expert article content
     *
     * @param articleId article id
     * @return article content
     */
    @GET("/expert/articlecont?ver=0.1")
    Observable<ApiResponse<ArticleDetail>> getAstroExpertArticle(@Query("id") long articleId);

    /**
     * Get astro match with friend
     *
     * @param matchRequest match request parameters
     * @return match result
     */
    @POST("/match/friend?ver=0.1")
    Observable<ApiResponse<MatchResult>> getMatchTestWithFriend(@Body MatchRequest matchRequest);

    /**
     * Get astro match with star
     *
     * @param matchRequest match request parameters
     * @param top get top n
     * @return A list of match results with star
     */
    @POST("/match/star?ver=0.1")
    Observable<ApiResponse<ArrayList<StarMatchResult>>> getMatchTestWithStar(@Body MatchRequest matchRequest, @Query("top") int top);
}
