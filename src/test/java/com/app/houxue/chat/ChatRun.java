package com.app.houxue.chat;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.app.houxue.app.AppConfig;
import com.app.houxue.app.AppContext;
import com.app.houxue.service.IKeepliveService;
import com.app.houxue.service.KeepliveService;
import com.app.houxue.stub.SeatServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A chat as an app screen runs it against the stand-in seat server, with KeepliveService created and
 * bound as the host would. Each test class that starts the service runs in its own JVM.
 */
public class ChatRun implements Chat.ChatResult {
    /**
     * Both ids go into the shared ChatBean, and the seat server's events name them.
     */
    public static final String CUSID = "customer-1";
    public static final String WORKID = "seat-1";

    public final SeatServer server;
    public final Application app = RuntimeEnvironment.getApplication();
    public final ServiceController<KeepliveService> service;
    public final IKeepliveService binder;
    public final Chat chat;
    /** Each chart_success: {code, msg}. */
    public final List<Object[]> results = Collections.synchronizedList(new ArrayList<>());

    public ChatRun(int type) throws Exception {
        server = new SeatServer();
        // AppConfig is a process-wide singleton, so every later connection goes to this server.
        AppConfig.getInstance().SRV_PORT = server.port();
        AppConfig.getInstance().TYPE = type;
        AppContext.getChatBean().setWorkid(WORKID);
        AppContext.getChatBean().setCusid(CUSID);
        // Created by hand because Robolectric only records startService calls. login() delivers
        // the intent.
        service = Robolectric.buildService(KeepliveService.class).create();
        IBinder stub = service.get().onBind(null);
        binder = IKeepliveService.Stub.asInterface(stub);
        // Lets Chat's bindService reach this same service instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, KeepliveService.class), stub);
        chat = new Chat(app, this);
    }

    /** Starts the chat, hands the service its start intent and waits for the login's answer. */
    public ChatRun login() throws Exception {
        chat.start();
        // Hands over the start intent Chat requested, which Robolectric recorded but did not
        // deliver.
        startService(shadowOf(app).getNextStartedService());
        // requestCode 2 marks the login answer.
        await(() -> results.stream().anyMatch(r -> (int) r[0] == 2));
        return this;
    }

    public void startService(Intent intent) {
        service.withIntent(intent).startCommand(0, 1);
    }

    @Override
    public void chart_success(int requestCode, Object msg) {
        results.add(new Object[]{requestCode, msg});
    }

    public boolean saw(String event) {
        return server.events.contains(event);
    }

    public interface Condition {
        boolean holds() throws Exception;
    }

    /** Runs the main looper until the condition holds, for 30 s at most. */
    public static void await(Condition condition) throws Exception {
        // Polls instead of blocking. Socket threads run on their own, but main-looper work runs
        // only when idled here.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.holds()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            // The short sleep lets the socket threads make progress between checks.
            Thread.sleep(20);
        }
    }
}
