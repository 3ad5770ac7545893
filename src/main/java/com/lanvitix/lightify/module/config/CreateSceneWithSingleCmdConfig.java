package com.lanvitix.lightify.module.config;

/**
 * Bound from SCENE_CREATE_WITH_SINGLE_CMD: the gateway firmware (both SoCs) from which creating a scene with one command is supported.
 */
public class CreateSceneWithSingleCmdConfig extends MinSocConfig {
}
