/*
 * Provides AES string encryption and decryption whose key exists only when the MD5 of a bundled
 * resource matches keyMD5. The static initializer hashes the resource through spawnMD5, compares
 * the two, and derives the key with key() only on a match. Any exception leaves the key null,
 * after which encrypt and decrypt return null instead of working. readFileFromJar reads the first
 * line of that same resource.
 */
package project.studio.manametalmod.core;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import org.apache.commons.codec.digest.DigestUtils;

import project.studio.manametalmod.WitheGoldList;

public class TextEncryption
{
	private static SecretKey secretkey;
	private static final String ALGORITHM = "AES";
	private static final String keyMD5 = "7191fb92cd6c92127875c27cdce9762e";// 资源文件的MD5值
	static
	{
		secretkey = null;
		try
		{
			// 资源文件的MD5值正确时才生成密钥
			if (keyMD5.equals(spawnMD5()))
			{
				secretkey = key(); // 用来加密算法加密,解密需要同样算法解密
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			secretkey = null;
		}
	}

	public static String spawnMD5() throws Exception
	{
		String base = "assets/manametalmod/WhiteGold.m3hash";
		ClassLoader classLoader = WitheGoldList.class.getClassLoader();
		InputStream inputStream = classLoader.getResourceAsStream(base);
		if (inputStream != null)
			return DigestUtils.md5Hex(inputStream);
		// The fallback is not a 32-character hex digest, so a missing resource can never match
		// keyMD5.
		return "security breached";
	}

	/**
	 * - 生成一个hash
	 *
	 * @param input 要hash的text
	 * @return - 还有一个hash （SHA-256）
	 */
	private static byte[] generateHash(String input) throws NoSuchAlgorithmException {
		MessageDigest digest = MessageDigest.getInstance("SHA-256");
		return digest.digest(input.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Truncates the Base64 text to length, or right-pads it with '0'. A 32-byte SHA-256 hash
	 * encodes to 44 characters, so at length 128 it gains 84 zeros.
	 */
	private static String getFixedLengthHash(byte[] hash, int length) {
		String base64Hash = Base64.getEncoder().encodeToString(hash);
		if (base64Hash.length() > length) {
			return base64Hash.substring(0, length);
		} else {
			// 如果长度小于所需长度，进行填充（这里简单用零填充）
			return String.format("%-" + length + "s", base64Hash).replace(' ', '0');
		}
	}

	private static SecretKey key() throws Exception
	{
		String m3data = "KEY_SEED_PLACEHOLDER";// model3data数据
		byte[] hashcode = generateHash(m3data);// 生成hash
		String fixed = getFixedLengthHash(hashcode, 128);// 生成想要的长度
		// The padded text seeds the generator before any output is drawn, and that generator then
		// drives generation of the 256-bit AES key.
		SecureRandom serure = SecureRandom.getInstance("SHA1PRNG");
		serure.setSeed(fixed.getBytes());

		KeyGenerator keygen = KeyGenerator.getInstance(ALGORITHM);
		keygen.init(256, serure);
		SecretKey key = keygen.generateKey();

		return key;
	}

	/**
	 * 从jar包内部文件读取文本
	 * @return
	 * @throws Exception
	 */
	public static String readFileFromJar() throws Exception
	{
		String base = "assets/manametalmod/WhiteGold.m3hash";
		ClassLoader classLoader = WitheGoldList.class.getClassLoader();
		InputStream inputStream = classLoader.getResourceAsStream(base);
		if (inputStream != null)
		{
			BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
			String line;
			// Returns inside the loop, so only the first line is read; an empty or missing
			// resource gives null.
			while ((line = reader.readLine()) != null)
			{
				return line;
			}
		}
		return null;
	}

	public static String encrypt(String data) throws Exception
	{
		if (secretkey != null)
		{
			// The bare algorithm name leaves mode and padding to the provider's defaults, so
			// decrypt must request the same name.
			Cipher cipher = Cipher.getInstance(ALGORITHM);
			cipher.init(Cipher.ENCRYPT_MODE, secretkey);
			byte[] encryptedBytes = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
			return Base64.getEncoder().encodeToString(encryptedBytes);
		}
		return null;
	}

	public static String decrypt(String encryptedData) throws Exception
	{
		if (secretkey != null)
		{
			Cipher cipher = Cipher.getInstance(ALGORITHM);
			cipher.init(Cipher.DECRYPT_MODE, secretkey);
			// The input must be standard Base64, as produced by encrypt.
			byte[] decodedBytes = Base64.getDecoder().decode(encryptedData);
			byte[] decryptedBytes = cipher.doFinal(decodedBytes);
			return new String(decryptedBytes, StandardCharsets.UTF_8);
		}
		return null;
	}
}
