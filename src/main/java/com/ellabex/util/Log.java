package com.ellabex.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Hands out the program's loggers.
 */
public class Log {

    public static Logger getLogger(Class<?> c) {
        return LoggerFactory.getLogger(c);
    }
}
