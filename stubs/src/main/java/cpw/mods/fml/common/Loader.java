// Stand-in for FML (not its code): finds the @Mod classes on the class path, fills their
// @Mod.Instance and @SidedProxy fields and calls their @Mod.EventHandler methods in lifecycle order.
package cpw.mods.fml.common;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;

public class Loader
{
	private static final String MOD_DESCRIPTOR = "Lcpw/mods/fml/common/Mod;";
	private static Loader instance;
	private final List<Object> mods = new ArrayList<Object>();
	/** The modid of the mod whose event handler is running; registries name things after it. */
	private static String activeModId;

	public static Loader instance()
	{
		if (instance == null)
			instance = new Loader();
		return instance;
	}

	public static boolean isModLoaded(String modid)
	{
		for (Object mod : instance().mods)
			if (mod.getClass().getAnnotation(Mod.class).modid().equals(modid))
				return true;
		return false;
	}

	/** The modid of the mod whose event handler is running, or null outside one. */
	public static String activeModId()
	{
		return activeModId;
	}

	public List<Object> getMods()
	{
		return Collections.unmodifiableList(this.mods);
	}

	/** Finds and constructs every mod, fills its fields for the side, then runs pre-init, init and post-init. */
	public void loadMods(File gameDir, Side side) throws Exception
	{
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		// In this stub, mods are constructed and initialised in class path scan order. FML instead
		// sorts them by the dependencies declared on @Mod, and this stub's Mod has no attribute
		// for those.
		for (String name : findModClasses(loader))
		{
			Class<?> type = Class.forName(name, true, loader);
			if (type.isAnnotationPresent(Mod.class))
				this.mods.add(construct(type, side, loader));
		}
		File configDir = new File(gameDir, "config");
		configDir.mkdirs();
		for (Object mod : this.mods)
			dispatch(mod, new FMLPreInitializationEvent(configDir, mod.getClass().getAnnotation(Mod.class).modid()));
		for (Object mod : this.mods)
			dispatch(mod, new FMLInitializationEvent());
		for (Object mod : this.mods)
			dispatch(mod, new FMLPostInitializationEvent());
	}

	private static Object construct(Class<?> type, Side side, ClassLoader loader) throws Exception
	{
		Object mod = type.newInstance();
		for (Field field : type.getDeclaredFields())
		{
			field.setAccessible(true);
			Object target = Modifier.isStatic(field.getModifiers()) ? null : mod;
			// This stub ignores Instance's value and always injects the mod's own object; in FML a
			// non-empty value names another mod whose instance goes into the field.
			if (field.isAnnotationPresent(Mod.Instance.class))
				field.set(target, mod);
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if (proxy != null)
				field.set(target, Class.forName(side.isClient() ? proxy.clientSide() : proxy.serverSide(), true, loader).newInstance());
		}
		return mod;
	}

	/** Calls each of the mods' @Mod.EventHandler methods that takes this kind of event. */
	public void dispatch(Object event) throws Exception
	{
		for (Object mod : this.mods)
			dispatch(mod, event);
	}

	private static void dispatch(Object mod, Object event) throws Exception
	{
		for (Method method : mod.getClass().getDeclaredMethods())
		{
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes().length == 1
				&& method.getParameterTypes()[0].isInstance(event))
			{
				method.setAccessible(true);
				String outer = activeModId;
				activeModId = mod.getClass().getAnnotation(Mod.class).modid();
				try
				{
					method.invoke(mod, event);
				}
				finally
				{
					activeModId = outer;
				}
			}
		}
	}

	/** Names of the classes on the class path whose bytes carry the @Mod annotation. */
	private static Set<String> findModClasses(ClassLoader loader) throws IOException
	{
		Set<String> found = new LinkedHashSet<String>();
		Set<File> roots = new LinkedHashSet<File>();
		for (Enumeration<URL> e = loader.getResources(""); e.hasMoreElements();)
		{
			URL url = e.nextElement();
			if ("file".equals(url.getProtocol()))
				roots.add(new File(url.getPath()));
		}
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
			roots.add(new File(entry));
		for (File root : roots)
		{
			if (root.isDirectory())
				scanDirectory(root, root, found);
			else if (root.getName().endsWith(".jar") && root.isFile())
				scanJar(root, found);
		}
		return found;
	}

	private static void scanDirectory(File root, File dir, Set<String> found) throws IOException
	{
		File[] files = dir.listFiles();
		if (files == null)
			return;
		for (File file : files)
		{
			if (file.isDirectory())
				scanDirectory(root, file, found);
			else if (file.getName().endsWith(".class"))
			{
				InputStream in = new FileInputStream(file);
				try
				{
					if (carriesModAnnotation(in))
					{
						String path = root.toURI().relativize(file.toURI()).getPath();
						found.add(path.substring(0, path.length() - 6).replace('/', '.'));
					}
				}
				finally
				{
					in.close();
				}
			}
		}
	}

	private static void scanJar(File jar, Set<String> found) throws IOException
	{
		JarFile file = new JarFile(jar);
		try
		{
			for (Enumeration<JarEntry> e = file.entries(); e.hasMoreElements();)
			{
				JarEntry entry = e.nextElement();
				if (entry.getName().endsWith(".class") && carriesModAnnotation(file.getInputStream(entry)))
					found.add(entry.getName().substring(0, entry.getName().length() - 6).replace('/', '.'));
			}
		}
		finally
		{
			file.close();
		}
	}

	private static boolean carriesModAnnotation(InputStream in) throws IOException
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int n;
		while ((n = in.read(buffer)) > 0)
			bytes.write(buffer, 0, n);
		return new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1).contains(MOD_DESCRIPTOR);
	}
}
