/*
 * Injects at the head of a Camera method added by another mod, reading and writing two shadowed
 * Camera fields.
 */
package com.lorrizo.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.client.Camera;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * 拦截 Sable 对 {@link Camera} 的 {@code setPosition} 所做的包装方法：
 * 当相机尚未绑定实体（{@code entity == null}）时，把相机位置直接设为目标点并取消后续逻辑。
 * <p>
 * {@code require = 0}：找不到该包装方法时不报错。
 */
@Mixin(value = Camera.class, priority = 500)
public class CameraEntityNullFixMixin {

    /**
     * Read only for the null test below.
     */
    @Shadow private Entity entity;
    @Shadow private Vec3 position;

    /**
     * Parameters mirror the target, a Vec3 and its Operation, then CallbackInfo.
     */
    @Inject(
            method = "wrapMethod$gda000$sable$setPosition",
            at = @At("HEAD"),
            cancellable = true,
            require = 0
    )
    private void guardSableSetPosition(Vec3 pos, Operation<Void> original, CallbackInfo ci) {
        if (this.entity == null) {
            // Only this field changes on this path; other camera state stays as it was.
            this.position = pos;
            // Cancelling at head means original is never invoked, so nothing that expects a bound
            // entity runs for this call.
            ci.cancel();
        }
    }
}
