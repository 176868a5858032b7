/*
 * Reads fastleafdecay.mixins.json from the classpath and, for each listed mixin, checks that every
 * method it declares injects into a method its @Mixin target class declares, compared by name plus
 * JVM descriptor.
 */
package net.telvito.fastleafdecay.mixin;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.util.Annotations;

class MixinConfigTest {
    @Test
    void eachListedMixinInjectsIntoAMethodItsTargetDeclares() throws Exception {
        JsonObject config = new JsonParser().parse(new InputStreamReader(
                getClass().getResourceAsStream("/fastleafdecay.mixins.json"))).getAsJsonObject();
        // An empty list would let the loop below pass without checking anything.
        assertNotEquals(0, config.getAsJsonArray("mixins").size());
        for (JsonElement name : config.getAsJsonArray("mixins")) {
            String mixin = config.get("package").getAsString() + "." + name.getAsString();
            // @Mixin stays in the class file only, so it is read from there.
            ClassNode node = new ClassNode();
            new ClassReader(mixin).accept(node, 0);
            // Only the first target in @Mixin's value is checked.
            Type target = Annotations.<List<Type>>getValue(Annotations.getInvisible(node, Mixin.class)).get(0);
            for (Method method : Class.forName(mixin).getDeclaredMethods()) {
                // Each declared method is expected to carry @Inject, and only its first method
                // string is compared.
                String wanted = method.getAnnotation(Inject.class).method()[0];
                // For example, a target method void tick(ServerLevel) matches only the string
                // tick(Lnet/minecraft/server/level/ServerLevel;)V.
                assertTrue(Arrays.stream(Class.forName(target.getClassName()).getDeclaredMethods())
                        .anyMatch(m -> wanted.equals(m.getName() + Type.getMethodDescriptor(m))), wanted);
            }
        }
    }
}
