package com.ellabex.plugin;

/**
 * A plug-in of the game maker. The host calls start() to open it.
 */
public interface IPlugin {

    void start();
}
