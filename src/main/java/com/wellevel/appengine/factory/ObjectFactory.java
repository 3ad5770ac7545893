/*
 * Builds one instance of each of the four managers when the class is first used and returns the
 * same objects on every call. No caller can replace them, since the fields are final and there are
 * no setters.
 */
package com.wellevel.appengine.factory;

import com.wellevel.appengine.account.IAccountMgmt;
import com.wellevel.appengine.account.impl.AccountMgmt;
import com.wellevel.appengine.account.impl.AccountMgmtV2;
import com.wellevel.appengine.account.internal.IAccountMgmtV2;
import com.wellevel.appengine.alert.IAlertMgmt;
import com.wellevel.appengine.alert.impl.AlertMgmt;
import com.wellevel.appengine.device.IDeviceMgmt;
import com.wellevel.appengine.device.impl.DeviceMgmt;

/**
 * Gives the SDK's managers, one instance of each.
 */
public class ObjectFactory {

    /**
     * Created during class initialization, which the JVM runs once even when several threads use
     * the class at the same moment.
     */
    private static final ObjectFactory INSTANCE = new ObjectFactory();

    /**
     * Each manager is built inside ObjectFactory's own construction, in field order. A manager
     * constructor that called ObjectFactory.getInstance() on that thread would get null, because
     * INSTANCE is not yet assigned.
     */
    private final IAccountMgmt accountMgmt = new AccountMgmt();
    private final IAccountMgmtV2 accountMgmtV2 = new AccountMgmtV2();
    private final IAlertMgmt alertMgmt = new AlertMgmt();
    private final IDeviceMgmt deviceMgmt = new DeviceMgmt();

    public static ObjectFactory getInstance() {
        return INSTANCE;
    }

    public IAccountMgmt getAccountMgmtInstance() {
        return accountMgmt;
    }

    public IAccountMgmtV2 getAccountMgmtV2Instance() {
        return accountMgmtV2;
    }

    public IAlertMgmt getAlertMgmtInstance() {
        return alertMgmt;
    }

    public IDeviceMgmt getDeviceMgmtInstance() {
        return deviceMgmt;
    }
}
