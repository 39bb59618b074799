/*
 * Drives ApiManager through the campaign and branch services against a MockWebServer and checks
 * both the requests it sends and the events it posts. The tests cover opening a session before the
 * first call and sending its token, and starting or refreshing the session on 401 and 480. They
 * also cover dropping queued calls and posting a single event on 403, 481 and 482, carrying the
 * parsed error on 400, and retrying two seconds later on 429.
 */
package com.bralanor.api.manager;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import com.bralanor.api.ApiStack;
import com.bralanor.api.event.ApiEvent;
import com.bralanor.api.service.BranchService;
import com.bralanor.api.service.CampaignService.BannerListEvent;
import com.bralanor.api.service.CampaignService;
import com.bralanor.dagger.module.ApiModule_ProvideBranchServiceFactory;
import com.bralanor.dagger.module.ApiModule_ProvideCampaignServiceFactory;
import com.bralanor.util.SharedPrefsWrapper;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ApiManagerTest {

    private final MockWebServer server = new MockWebServer();
    private SharedPrefsWrapper prefs;
    private ApiStack stack;
    private CampaignService campaigns;
    private BranchService branches;

    @Before
    public void setUp() throws Exception {
        server.start();
        // A preferences file of its own holds the session token that ApiManager reads and writes.
        prefs = new SharedPrefsWrapper(RuntimeEnvironment.getApplication().getSharedPreferences("api-manager-test", 0));
        // The base URL ends in /mobile/, so every recorded path starts with that prefix.
        stack = new ApiStack(server.url("/mobile/").toString(), prefs);
        campaigns = ApiModule_ProvideCampaignServiceFactory.provideCampaignService(stack.module, stack.api, stack.manager, stack.bus);
        branches = ApiModule_ProvideBranchServiceFactory.provideBranchService(stack.module, stack.api, stack.manager, stack.bus);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static MockResponse answer(int code, String body) {
        return new MockResponse().setResponseCode(code).setBody(body);
    }

    private Object nextEvent() throws InterruptedException {
        return stack.nextEvent();
    }

    private void assertRequest(String path, String token) throws InterruptedException {
        // This waits up to one second for the next request. Requests are taken in arrival order,
        // so successive calls check the sequence.
        RecordedRequest request = server.takeRequest(1, SECONDS);
        assertEquals(path, request.getPath());
        assertEquals(token, request.getHeader("Authorization"));
    }

    @Test
    public void startsTheSessionBeforeTheFirstCallAndSendsItsToken() throws Exception {
        // Answers are served in queue order: the session start, then the first and then the second
        // banner call.
        server.enqueue(answer(200, "{\"sessionToken\":\"T1\"}"));
        server.enqueue(answer(200, "[{\"id\":7}]"));
        server.enqueue(answer(200, "[]"));

        campaigns.getBannerList(1L);
        BannerListEvent.Successful first = (BannerListEvent.Successful) nextEvent();
        // responseCode carries the long passed to getBannerList, not the HTTP status, so each
        // event can be matched to its call.
        assertEquals(Long.valueOf(1L), first.responseCode);
        assertEquals(7L, first.bannerList.get(0).id);
        campaigns.getBannerList(2L);
        assertEquals(Long.valueOf(2L), ((BannerListEvent.Successful) nextEvent()).responseCode);

        // The session start has no token header, and both calls then carry the returned token: the
        // session opens once, not per call.
        assertRequest("/mobile/session/start", null);
        assertRequest("/mobile/banners", "T1");
        assertRequest("/mobile/banners", "T1");
        assertEquals("T1", prefs.getSessionToken());
    }

    @Test
    public void unauthorizedStartsANewSessionAndExpiredRefreshesIt() throws Exception {
        prefs.setSessionToken("OLD");
        // A 401 on the first try with the old token leads to session/start and a retry with the
        // new token, all behind one Successful event.
        server.enqueue(answer(401, ""));
        server.enqueue(answer(200, "{\"sessionToken\":\"NEW\"}"));
        server.enqueue(answer(200, "[]"));
        campaigns.getBannerList(1L);
        assertEquals(Long.valueOf(1L), ((BannerListEvent.Successful) nextEvent()).responseCode);
        assertRequest("/mobile/banners", "OLD");
        assertRequest("/mobile/session/start", null);
        assertRequest("/mobile/banners", "NEW");

        server.enqueue(answer(480, ""));
        server.enqueue(answer(200, "{\"sessionToken\":\"NEWER\"}"));
        server.enqueue(answer(200, "[]"));
        campaigns.getBannerList(2L);
        assertEquals(Long.valueOf(2L), ((BannerListEvent.Successful) nextEvent()).responseCode);
        assertRequest("/mobile/banners", "NEW");
        // The refresh sends the current token in its JSON body rather than in the Authorization
        // header.
        RecordedRequest refresh = server.takeRequest(1, SECONDS);
        assertEquals("/mobile/session/refresh", refresh.getPath());
        assertNull(refresh.getHeader("Authorization"));
        assertEquals("{\"sessionToken\":\"NEW\"}", refresh.getBody().readUtf8());
        assertRequest("/mobile/banners", "NEWER");
    }

    @Test
    public void blockingStatusesDropTheQueueAndPostTheirEvent() throws Exception {
        prefs.setSessionToken("T");
        // The delay keeps the 403 from arriving before the branch call is queued, so the test
        // shows that the queued call is dropped.
        server.enqueue(answer(403, "").setHeadersDelay(300, MILLISECONDS));
        campaigns.getBannerList(1L);
        branches.getBranchDetails(2L, "B2");
        assertTrue(nextEvent() instanceof ApiEvent.LoginRequired);

        server.enqueue(answer(481, ""));
        campaigns.getBannerList(3L);
        assertTrue(nextEvent() instanceof ApiEvent.ClientUpdateRequired);

        server.enqueue(answer(482, ""));
        campaigns.getBannerList(4L);
        assertTrue(nextEvent() instanceof ApiEvent.ReloginRequired);

        // There are three banner requests in all: the queued branch details call was never sent.
        assertEquals(3, server.getRequestCount());
        for (int i = 0; i < 3; i++) {
            assertRequest("/mobile/banners", "T");
        }
        // The queue is empty, so each blocking status produced exactly one event.
        assertTrue(stack.events.isEmpty());
    }

    @Test
    public void badRequestCarriesTheErrorAndTooManyRequestsRetriesAfterTwoSeconds() throws Exception {
        prefs.setSessionToken("T");
        server.enqueue(answer(400, "{\"code\":12,\"message\":\"no such branch\"}"));
        branches.getBranchDetails(1L, "B1");
        // The 400 body is parsed into the event's error, together with the call's own
        // responseCode.
        BranchService.GetBranchDetailsEvent.BadRequestError bad = (BranchService.GetBranchDetailsEvent.BadRequestError) nextEvent();
        assertEquals(Long.valueOf(1L), bad.responseCode);
        assertEquals(12, bad.error.code);
        assertEquals("no such branch", bad.error.message);

        server.enqueue(answer(429, ""));
        server.enqueue(answer(200, "{}"));
        branches.getBranchDetails(2L, "B2");
        // The 429 retry is a delayed post on the main looper. The loop idles in real time until
        // the next task is scheduled after now, which is the retry once the 429 has been handled.
        long now = SystemClock.uptimeMillis();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 100 && looper.getNextScheduledTaskTime().toMillis() <= now; i++) {
            looper.idle();
            Thread.sleep(50);
        }
        // The next task sits exactly 2000 ms ahead, and only two requests have reached the server
        // so far.
        assertEquals(2000, looper.getNextScheduledTaskTime().toMillis() - now);
        assertEquals(2, server.getRequestCount());
        // Moving the looper clock two seconds ahead runs the retry, which receives the queued 200.
        looper.idleFor(2, SECONDS);
        assertEquals(Long.valueOf(2L), ((BranchService.GetBranchDetailsEvent.Successful) nextEvent()).responseCode);
        assertEquals(3, server.getRequestCount());
    }
}
