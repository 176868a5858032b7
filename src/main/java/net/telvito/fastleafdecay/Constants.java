/*
 * Holds the mod id, the display name and a logger named after that display name.
 */
package net.telvito.fastleafdecay;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Constants {
    public static final String MOD_ID = "fastleafdecay";
    public static final String MOD_NAME = "FastLeafDecay";
    public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);
}
