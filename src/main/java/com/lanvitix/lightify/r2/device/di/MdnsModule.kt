/*
 * Dagger module that provides one DNSDiscovery, built from the logger and the Context, as the
 * singleton IDeviceDNSDiscovery; it takes LoggerImpl directly instead of the ILogger binding.
 */
package com.lanvitix.lightify.r2.device.di

import android.content.Context

import com.lanvitix.lightify.r2.device.logger.LoggerImpl
import com.lanvitix.lightify.r2.device.mdns.DNSDiscovery
import com.lanvitix.lightify.r2.domain.mdns.IDeviceDNSDiscovery

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class MdnsModule {

    @Provides
    @Singleton
    fun provideMdns(impl: LoggerImpl, context: Context): IDeviceDNSDiscovery {
        return DNSDiscovery( impl,  context)
    }
}
