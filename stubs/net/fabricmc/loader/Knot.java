// Stand-in for Fabric Loader: applies each fabric.mod.json's mixins, runs its entrypoints, then the server.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import net.bytebuddy.agent.ByteBuddyAgent;
import net.fabricmc.api.ModInitializer;
import net.minecraft.server.Main;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.IClassBytecodeProvider;
import org.spongepowered.asm.service.IClassProvider;
import org.spongepowered.asm.service.IClassTracker;
import org.spongepowered.asm.service.IMixinAuditTrail;
import org.spongepowered.asm.service.ITransformerProvider;
import org.spongepowered.asm.service.MixinService;
import org.spongepowered.asm.service.MixinServiceAbstract;

public class Knot extends MixinServiceAbstract
  implements IClassProvider, IClassBytecodeProvider, ClassFileTransformer {
  private IMixinTransformer transformer;

  public static void main(String[] args) throws Exception {
    launch();
    Main.main(args);
  }

  public static void launch() throws Exception {
    System.setProperty("mixin.service", Knot.class.getName());
    MixinBootstrap.init();
    Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
    gotoPhase.setAccessible(true);
    gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
    Knot service = (Knot)MixinService.getService();
    service.transformer = service.getInternal(IMixinTransformerFactory.class).createTransformer();
    ByteBuddyAgent.install().addTransformer(service);

    for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
      JsonObject mod = new JsonParser().parse(new InputStreamReader(url.openStream())).getAsJsonObject();

      // Each mixins entry is read as a plain string, and a missing array throws; Fabric Loader
      // treats the array as optional and also accepts objects giving a config and an environment.
      for (JsonElement config : mod.getAsJsonArray("mixins")) {
        Mixins.addConfiguration(config.getAsString());
      }

      // Only string main entrypoints are run, each built through a public no-argument constructor;
      // Fabric Loader also takes objects with an adapter and a value, and treats entrypoints as
      // optional.
      for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
        ((ModInitializer)Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
      }
    }
  }

  @Override
  public byte[] transform(ClassLoader loader, String name, Class<?> type, ProtectionDomain domain, byte[] bytes) {
    try {
      return name.startsWith("net/minecraft/") ? this.transformer.transformClassBytes(name, name.replace('/', '.'), bytes) : null;
    } catch (Throwable e) {
      // The JVM would drop the error and load the class unmixed.
      e.printStackTrace();
      Runtime.getRuntime().halt(1);
      return null;
    }
  }

  @Override
  public String getName() {
    return "Knot";
  }

  @Override
  public boolean isValid() {
    return true;
  }

  @Override
  public IClassProvider getClassProvider() {
    return this;
  }

  @Override
  public IClassBytecodeProvider getBytecodeProvider() {
    return this;
  }

  @Override
  public ITransformerProvider getTransformerProvider() {
    return null;
  }

  @Override
  public IClassTracker getClassTracker() {
    return null;
  }

  @Override
  public IMixinAuditTrail getAuditTrail() {
    return null;
  }

  @Override
  public Collection<String> getPlatformAgents() {
    return List.of();
  }

  @Override
  public IContainerHandle getPrimaryContainer() {
    return new ContainerHandleVirtual(getName());
  }

  @Override
  public InputStream getResourceAsStream(String name) {
    return ClassLoader.getSystemResourceAsStream(name);
  }

  @Override
  public URL[] getClassPath() {
    return new URL[0];
  }

  @Override
  public Class<?> findClass(String name) throws ClassNotFoundException {
    return Class.forName(name);
  }

  @Override
  public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
    return Class.forName(name, initialize, ClassLoader.getSystemClassLoader());
  }

  @Override
  public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException {
    return findClass(name, initialize);
  }

  @Override
  public ClassNode getClassNode(String name) throws IOException {
    return getClassNode(name, true, 0);
  }

  @Override
  public ClassNode getClassNode(String name, boolean runTransformers) throws IOException {
    return getClassNode(name, runTransformers, 0);
  }

  @Override
  public ClassNode getClassNode(String name, boolean runTransformers, int flags) throws IOException {
    ClassNode node = new ClassNode();
    new ClassReader(name).accept(node, flags);
    return node;
  }
}
