/*
 * Declares two list fetches, one for banners and one for campaigns, whose results arrive as event
 * objects matched by responseCode. Neither group has a bad-request or not-found case, so each
 * listener handles only success, network failure and an unexpected error carrying the server's
 * Error.
 */
package com.bralanor.api.service;

import com.bralanor.model.domain.Banner;
import com.bralanor.model.domain.Campaign;
import com.bralanor.model.response.Error;

import java.util.List;

/**
 * Contract for the banner and campaign lists. Each outcome arrives on the bus as a nested *Event
 * tagged with the caller's request code.
 */
public interface CampaignService {

  /**
   * Only the request code is sent; there is no paging or filter argument.
   */
  void getBannerList(Long requestCode);

  void getCampaignList(Long requestCode);

  interface BannerListEvent {
    class Successful {
      public final Long responseCode;
      /**
       * The banner list is kept as passed, not copied.
       */
      public final List<Banner> bannerList;

      public Successful(Long responseCode, List<Banner> bannerList) {
        this.responseCode = responseCode;
        this.bannerList = bannerList;
      }
    }

    class NetworkError {
      public final Long responseCode;

      public NetworkError(Long responseCode) {
        this.responseCode = responseCode;
      }
    }

    class UnexpectedError {
      public final Long responseCode;
      public final Error error;

      public UnexpectedError(Long responseCode, Error error) {
        this.responseCode = responseCode;
        this.error = error;
      }
    }

    /**
     * Three handlers, one per class above; BannerListEvent.Successful and
     * CampaignListEvent.Successful are different types despite sharing a simple name.
     */
    interface Listener {
      void bannerListNetworkError(NetworkError networkError);

      void bannerListSuccessful(Successful successful);

      void bannerListUnexpectedError(UnexpectedError unexpectedError);
    }
  }

  interface CampaignListEvent {
    class Successful {
      public final Long responseCode;
      public final List<Campaign> campaignList;

      public Successful(Long responseCode, List<Campaign> campaignList) {
        this.responseCode = responseCode;
        // Held by reference, like the banner list.
        this.campaignList = campaignList;
      }
    }

    class NetworkError {
      public final Long responseCode;

      public NetworkError(Long responseCode) {
        this.responseCode = responseCode;
      }
    }

    class UnexpectedError {
      public final Long responseCode;
      public final Error error;

      public UnexpectedError(Long responseCode, Error error) {
        this.responseCode = responseCode;
        this.error = error;
      }
    }

    /**
     * Same three-handler shape as the banner listener.
     */
    interface Listener {
      void campaignListNetworkError(NetworkError networkError);

      void campaignListSuccessful(Successful successful);

      void campaignListUnexpectedError(UnexpectedError unexpectedError);
    }
  }
}
