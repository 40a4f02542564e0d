/*
 * Logs errors under a logger named after the mod id, passing the exception so its stack trace is
 * printed with the message.
 */
package com.taldeto.yo_trash.common.util;

import com.taldeto.yo_trash.common.YoTrash;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoggerUtil {
    private static final Logger LOGGER = LoggerFactory.getLogger(YoTrash.MOD_ID);

    public static void errorWithException(String message, Exception e) {
        LOGGER.error(message, e);
    }
}
