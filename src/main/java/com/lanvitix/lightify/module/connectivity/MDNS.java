/*
 * start creates a JmDNS instance, listens for the service type and, when a timeout is set,
 * schedules a daemon timer. Each added service is asked for its details, and each resolution runs
 * resolved, while the timer runs timedOut. Both are synchronized on this object and share found
 * and done, so whichever ends the search first sets done and the other then returns without
 * reporting. close should follow start to cancel the timer and release JmDNS.
 */
package com.lanvitix.lightify.module.connectivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceEvent;
import javax.jmdns.ServiceInfo;
import javax.jmdns.ServiceListener;

/**
 * Looks for the services of one type on the local network with JmDNS. Each service that resolves
 * is added to the list given to onServicesFound. The service whose name is the wanted one (any
 * case) is resolved to its first address, at once, or with force only when the timeout has passed,
 * so that every service answering within it is listed. When the timeout passes without it,
 * onServiceNotFound gets the first listed address, or null. At most one outcome is reported.
 */
abstract class MDNS {
    private final String type;
    private final long timeoutMs;
    private final List<ServiceInfo> found = new ArrayList<>();
    private JmDNS jmDNS;
    private Timer timer;
    /**
     * Set once an outcome is reported; after that, resolutions are ignored and the timer does
     * nothing.
     */
    private boolean done;

    MDNS(String type, long timeoutMs) {
        this.type = type;
        this.timeoutMs = timeoutMs;
    }

    abstract void onServiceResolved(String ip);

    abstract void onServiceNotFound(String ip);

    abstract void onServicesFound(ServiceInfo[] infos);

    void start(final String name, final boolean force) throws IOException {
        jmDNS = JmDNS.create();
        jmDNS.addServiceListener(type, new ServiceListener() {
            @Override
            public void serviceAdded(ServiceEvent event) {
                // Asking for the service info is what later produces serviceResolved for this
                // service.
                event.getDNS().requestServiceInfo(event.getType(), event.getName());
            }

            @Override
            public void serviceRemoved(ServiceEvent event) {
            }

            @Override
            public void serviceResolved(ServiceEvent event) {
                resolved(event.getInfo(), name, force);
            }
        });
        // With a timeout of zero or less no timer runs, so the search ends only when a matching
        // service resolves without force.
        if (timeoutMs > 0) {
            timer = new Timer("mdns-timeout", true);
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    timedOut(name);
                }
            }, timeoutMs);
        }
    }

    private synchronized void resolved(ServiceInfo info, String name, boolean force) {
        // Services with no address are never listed, which keeps the index 0 lookups below valid.
        if (done || info == null || info.getHostAddresses().length == 0) {
            return;
        }
        found.add(info);
        onServicesFound(found.toArray(new ServiceInfo[0]));
        // With force, a match does not end the search here; timedOut reports it once the timeout
        // passes.
        if (!force && info.getName().equalsIgnoreCase(name)) {
            done = true;
            onServiceResolved(info.getHostAddresses()[0]);
        }
    }

    private synchronized void timedOut(String name) {
        if (done) {
            return;
        }
        done = true;
        // Example: found holds services A and B and name is "b", so B's first address goes to
        // onServiceResolved; with name "c", onServiceNotFound gets A's first address.
        for (ServiceInfo info : found) {
            if (info.getName().equalsIgnoreCase(name)) {
                onServiceResolved(info.getHostAddresses()[0]);
                return;
            }
        }
        onServiceNotFound(found.isEmpty() ? null : found.get(0).getHostAddresses()[0]);
    }

    /**
     * Stops the timeout and closes JmDNS on a thread of its own, since the outcomes are reported on
     * JmDNS's threads.
     */
    void close() {
        if (timer != null) {
            timer.cancel();
        }
        final JmDNS dns = jmDNS;
        // The field is cleared before closing, so a second close finds nothing to close.
        jmDNS = null;
        if (dns != null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        dns.close();
                    } catch (IOException ignored) {
                    }
                }
            }, "mdns-close").start();
        }
    }
}
