/*
 * Declares the mod entry class; its constructor receives the mod bus but registers nothing.
 */
package com.lorrizo;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

/**
 * 模组入口，本身不做任何初始化。
 */
@Mod("lorrizo")
public class LorrizoCompat {

    public LorrizoCompat(IEventBus modBus) {
        // No-op.
    }
}
