package com.lanvitix.lightify.module.config;

public interface IAppConfig {

    /**
     * Getter of min soc level
     * @return the minimum soc level
     */
    String getMinSoc1();
    /**
     * Every implementation shown reads this from MIN_SOC2. It is null when unset.
     */
    String getMinSoc2();

}
