/*
 * Extends Executor without adding members, so executors get their own injectable type.
 */
package com.lanvitix.lightify.r2.domain.thread

import java.util.concurrent.Executor

interface IBackgroundThreadExecutor : Executor
