/*
 * Checks through reflection that the mixin's private position guard stores the position and
 * cancels while its entity field is unset, and neither cancels nor replaces the stored position
 * once an entity is set.
 */
package com.lorrizo.mixin;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class CameraEntityNullFixMixinTest {

    private final CameraEntityNullFixMixin camera = new CameraEntityNullFixMixin();

    private boolean guard(Vec3 pos) throws Exception {
        Method m = CameraEntityNullFixMixin.class.getDeclaredMethod("guardSableSetPosition",
                Vec3.class, com.llamalad7.mixinextras.injector.wrapoperation.Operation.class, CallbackInfo.class);
        m.setAccessible(true);
        // Created cancellable, so isCancelled reports the guard's choice.
        CallbackInfo ci = new CallbackInfo("setPosition", true);
        m.invoke(camera, pos, null, ci);
        return ci.isCancelled();
    }

    private Field field(String name) throws Exception {
        Field f = CameraEntityNullFixMixin.class.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    @Test
    public void storesPositionAndCancelsOnlyWithoutEntity() throws Exception {
        Vec3 pos = new Vec3();
        assertTrue(guard(pos));
        assertSame(pos, field("position").get(camera));
        // Giving the mixin an entity moves the guard onto its other branch.
        field("entity").set(camera, new Entity());
        assertFalse(guard(new Vec3()));
        // The first position must still be stored, so the second call did not overwrite it.
        assertSame(pos, field("position").get(camera));
    }
}
