package com.dallalia.sdk;

/**
 * Stand-in for the maker's core SDK, which no registry serves: holds the configurator, whose dev
 * flag is false unless the host sets it.
 */
public class DallaliaSDKManager {
    private static DallaliaSDKManager s_Instance;

    private final Configurator configurator = new Configurator();

    public static DallaliaSDKManager getInstance() {
        if (s_Instance == null) {
            s_Instance = new DallaliaSDKManager();
        }
        return s_Instance;
    }

    public Configurator getConfigurator() {
        return configurator;
    }

    public static class Configurator {
        private boolean dev = false;

        public boolean isDev() {
            return dev;
        }

        public void setDev(boolean dev) {
            this.dev = dev;
        }
    }
}
