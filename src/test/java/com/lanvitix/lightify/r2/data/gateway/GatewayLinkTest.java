/*
 * Sends real command frames from the app's command classes to a GatewayStandIn listening on a
 * loopback address, and gathers each reply through one shared SocketReadCallback. setUp builds the
 * gateway with one node, resets the local connection and publishes the gateway's service to
 * ConnectionModeStatus, then creates the operation and polling job managers that carry the
 * commands. Each test enqueues a command, blocks in reply() until a buffer arrives, and parses
 * that buffer with the app's response class. One test writes and then reads back a long key value;
 * the other finds the gateway through mDNS before sending.
 */
package com.lanvitix.lightify.r2.data.gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import androidx.test.core.app.ApplicationProvider;

import com.lanvitix.lightify.r2.data.gateway.gen1device.command.GetNodesListCommand;
import com.lanvitix.lightify.r2.data.gateway.gen1device.command.ProcessKeyValuePairCommand;
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.GetKVPairResponse;
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.GetNodeListResponse;
import com.lanvitix.lightify.r2.device.logger.LoggerImpl;
import com.lanvitix.lightify.r2.device.mdns.DNSDiscovery;
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus;
import com.lanvitix.lightify.r2.domain.mdns.ServiceInfoModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNsdManager;

import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import standin.gateway.GatewayStandIn;
import standin.gateway.GatewayState;

/**
 * The gateway link as the local repository drives it: commands framed by CommandBase, queued on
 * the operation and polling job managers, sent on the port-4000 channels and answered by the
 * gateway stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GatewayLinkTest {
    /**
     * Replies in arrival order: a ByteBuffer for success, a Throwable for an error.
     */
    private final BlockingQueue<Object> replies = new LinkedBlockingQueue<>();
    private final SocketReadCallback callback = new SocketReadCallback() {
        @Override
        public void onSuccessResponse(ByteBuffer buffer) {
            replies.add(buffer);
        }

        @Override
        public void onErrorResponse(Throwable ex) {
            // A null error becomes a "cancelled" Throwable, because LinkedBlockingQueue refuses
            // null elements.
            replies.add(ex == null ? new Throwable("cancelled") : ex);
        }
    };

    private LoggerImpl logger;
    private GatewayState state;
    private GatewayStandIn gateway;
    private ServiceInfoModel service;
    private TcpOperationCommandJobManager operations;
    private TcpCommandJobManager polling;

    @Before
    public void setUp() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        logger = new LoggerImpl(context);
        state = new GatewayState();
        // The gateway's single node; the mDNS test expects exactly one entry in the node list.
        state.addNode(new GatewayState.Node(GatewayStandIn.mac(0x84182600000A1B09L), "Light", 10));
        // A loopback host whose last two octets are each between 1 and 250, so each test's gateway
        // gets its own address.
        String host = "127.0." + (1 + (int) (Math.random() * 250)) + "." + (1 + (int) (Math.random() * 250));
        gateway = new GatewayStandIn(host, state);
        service = new ServiceInfoModel("Lightify-test", host);
        // As when discovery finds a gateway: the channels to the last one are dropped.
        ConnectionModeStatus.INSTANCE.resetLocalConnection();
        ConnectionModeStatus.INSTANCE.getMdnsServiceInfo().onNext(service);
        operations = new TcpOperationCommandJobManager(context);
        polling = new TcpCommandJobManager(context);
    }

    @After
    public void tearDown() throws Exception {
        gateway.close();
    }

    /**
     * Waits up to 20 s for the next reply; an error reply is rethrown as an AssertionError that
     * carries the gateway's cause.
     */
    private Object reply() throws InterruptedException {
        Object reply = replies.poll(20, TimeUnit.SECONDS);
        if (reply instanceof Throwable) throw new AssertionError("gateway error", (Throwable) reply);
        return reply;
    }

    /** A KV value fills a 3145-byte reply, more than one read of the app's socket reader. */
    @Test
    public void aLongKeyValueComesBackWhole() throws Exception {
        StringBuilder config = new StringBuilder();
        while (config.length() < 3000) config.append("{\"v\":2,\"data\":{}}");
        ProcessKeyValuePairCommand set = new ProcessKeyValuePairCommand(3, 3, logger);
        Map<String, Object> params = new HashMap<>();
        params.put("key", "UserConfig");
        params.put("value", config.toString());
        set.setParams(params);
        // The write goes through the operation job manager; reply() here only waits for it to
        // complete, and its buffer is not checked.
        set.enqueueOperation(operations, callback, service);
        reply();

        ProcessKeyValuePairCommand get = new ProcessKeyValuePairCommand(4, 2, logger);
        Map<String, Object> key = new HashMap<>();
        key.put("key", "UserConfig");
        get.setParams(key);
        // The read goes through the polling job manager, so the value written on one channel is
        // read back on the other.
        get.enqueue(polling, callback, service);
        assertEquals(config.toString(), new GetKVPairResponse((ByteBuffer) reply(), logger).getValue());
    }

    /** mDNS finds the gateway by its "Lightify-" name and the commands go to the address it resolves to. */
    @Test
    public void aGatewayFoundByMdnsGetsTheCommands() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        BlockingQueue<ServiceInfoModel> found = new LinkedBlockingQueue<>();
        // Discovery filters on the "Lightify-" prefix and hands each resolved service to the
        // lambda, which has to return Unit for Kotlin.
        new DNSDiscovery(logger, context).startDiscovery("Lightify-", 0, info -> {
            found.add(info);
            return Unit.INSTANCE;
        }, null);
        ShadowNsdManager nsd = shadowOf((NsdManager) context.getSystemService(Context.NSD_SERVICE));
        // The shadow keeps the listener that discovery registered for "_http._tcp." services; the
        // test calls it as the system would.
        NsdManager.DiscoveryListener discovery = nsd.getDiscoveryListeners("_http._tcp.").get(0);
        NsdServiceInfo printer = service("Printer-1", null);
        discovery.onServiceFound(printer);
        // A name without the prefix never reaches resolution, so no resolve listener is registered
        // for it.
        assertNull(nsd.getResolveListeners(printer));

        NsdServiceInfo lightify = service("Lightify-7f3a", null);
        discovery.onServiceFound(lightify);
        // Resolving with the gateway's address is what makes discovery hand a ServiceInfoModel to
        // the lambda.
        nsd.getResolveListeners(lightify).get(0).onServiceResolved(service("Lightify-7f3a", InetAddress.getByName(service.getIpAddress())));
        ServiceInfoModel gatewayService = found.poll(10, TimeUnit.SECONDS);
        assertEquals(service.getIpAddress(), gatewayService.getIpAddress());

        // The command goes to the address discovery found, and the one node in the gateway's state
        // comes back in the list.
        new GetNodesListCommand(6, 1, logger).enqueue(polling, callback, gatewayService);
        assertEquals(1, new GetNodeListResponse((ByteBuffer) reply(), logger).getNodeInfo().getNodeList().size());
    }

    /**
     * Without a host the info is as it looks at discovery time; with one it is a resolved service
     * on GatewayStandIn's port.
     */
    private static NsdServiceInfo service(String name, InetAddress host) {
        NsdServiceInfo info = new NsdServiceInfo();
        info.setServiceName(name);
        info.setServiceType("_http._tcp.");
        if (host != null) {
            info.setHost(host);
            info.setPort(GatewayStandIn.PORT);
        }
        return info;
    }
}
