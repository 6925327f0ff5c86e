/*
 * Computes MD5 digests as a MessageDigestSpi and offers static helpers that turn a string into an
 * upper-case hex digest. Input bytes collect in a 64-byte buffer while count tracks the message
 * length in bits. Each full block is folded into the four-word state by transform. finish adds
 * padding and the bit length, then writes the state out as 16 bytes. Both digest methods call init
 * afterwards, so one instance can hash messages one after another.
 */
package com.ixdevo.android.login.utils;

import java.security.DigestException;
import java.security.MessageDigestSpi;

/**
 * Realisation mathematique de MD5 conformément aux spécifications de Ronald L. Rivest.
 * 
 */
public final class MD5 extends MessageDigestSpi implements Cloneable {
	// 魔法变量
	private final static int S11 = 7, S12 = 12, S13 = 17, S14 = 22;
	private final static int S21 = 5, S22 = 9, S23 = 14, S24 = 20;
	private final static int S31 = 4, S32 = 11, S33 = 16, S34 = 23;
	private final static int S41 = 6, S42 = 10, S43 = 15, S44 = 21;

	private static final int MD5_LENGTH = 16;

	// 缓存区
	private byte buffer[];
	// 摘要，128位，存储产生的消息摘要
	private byte digestBits[];
	// 消息的总长度
	private long count;
	// 计算临时摘要信息
	private int state[];
	// 缓冲区
	private int transformBuffer[];

	private String algorithm;

	public MD5() {

		init();
	}

	private MD5(MD5 impl) {

		this();
		state = impl.state.clone();
		transformBuffer = impl.transformBuffer.clone();
		buffer = impl.buffer.clone();
		digestBits = impl.digestBits.clone();
		count = impl.count;
	}

	/**
	 * Round-1 step: adds to a the bits of c or d chosen by b, the message word k and the constant
	 * i. It then rotates left by s and adds b, giving the new value of the register passed as a.
	 */
	private int stepF(int a, int b, int c, int d, int k, int s, int i) {
		a += ((c & b) | (~b & d)) + k + i;
		// 32 - s binds tighter than >>>, so this is a left rotation; for s = 7 the low 7 bits come
		// from a >>> 25.
		a = ((a << s) | (a >>> 32 - s));
		return a + b;
	}

	private int stepG(int a, int b, int c, int d, int k, int s, int i) {
		a += ((b & d) | (c & ~d)) + k + i;
		a = ((a << s) | (a >>> 32 - s));
		return a + b;
	}

	private int stepH(int a, int b, int c, int d, int k, int s, int i) {
		a += (b ^ c ^ d) + k + i;
		a = ((a << s) | (a >>> 32 - s));
		return a + b;
	}

	private int stepI(int a, int b, int c, int d, int k, int s, int i) {
		a += (c ^ (b | ~d)) + k + i;
		a = ((a << s) | (a >>> 32 - s));
		return a + b;
	}

	/**
	 * Folds the 64 bytes of buf that start at offset into state. The caller must supply all 64. It
	 * works on local copies of the four words.
	 */
	void transform(byte buf[], int offset) {

		int a = 0, b = 0, c = 0, d = 0;
		int x[] = transformBuffer;
		a = state[0];
		b = state[1];
		c = state[2];
		d = state[3];
		for (int j = 0; j < 16; j++) {
			// Word j is read little-endian: bytes 01 02 03 04 give 0x04030201. The & 0xFF stops
			// negative bytes from sign-extending.
			x[j] = (buf[j * 4 + offset] & 0xFF)
					+ ((buf[j * 4 + 1 + offset] & 0xFF) << 8)
					+ ((buf[j * 4 + 2 + offset] & 0xFF) << 16)
					+ ((buf[j * 4 + 3 + offset] & 0xFF) << 24);
		}
		/* Round 1 */
		a = stepF(a, b, c, d, x[0], S11, 0xd76aa478); /* 1 */
		d = stepF(d, a, b, c, x[1], S12, 0xe8c7b756); /* 2 */
		c = stepF(c, d, a, b, x[2], S13, 0x242070db); /* 3 */
		b = stepF(b, c, d, a, x[3], S14, 0xc1bdceee); /* 4 */
		a = stepF(a, b, c, d, x[4], S11, 0xf57c0faf); /* 5 */
		d = stepF(d, a, b, c, x[5], S12, 0x4787c62a); /* 6 */
		c = stepF(c, d, a, b, x[6], S13, 0xa8304613); /* 7 */
		b = stepF(b, c, d, a, x[7], S14, 0xfd469501); /* 8 */
		a = stepF(a, b, c, d, x[8], S11, 0x698098d8); /* 9 */
		d = stepF(d, a, b, c, x[9], S12, 0x8b44f7af); /* 10 */
		c = stepF(c, d, a, b, x[10], S13, 0xffff5bb1); /* 11 */
		b = stepF(b, c, d, a, x[11], S14, 0x895cd7be); /* 12 */
		a = stepF(a, b, c, d, x[12], S11, 0x6b901122); /* 13 */
		d = stepF(d, a, b, c, x[13], S12, 0xfd987193); /* 14 */
		c = stepF(c, d, a, b, x[14], S13, 0xa679438e); /* 15 */
		b = stepF(b, c, d, a, x[15], S14, 0x49b40821); /* 16 */

		/* Round 2 */
		a = stepG(a, b, c, d, x[1], S21, 0xf61e2562); /* 17 */
		// Round 2 takes message words in the order (1 + 5k) mod 16: 1, 6, 11, 0, 5 and so on.
		d = stepG(d, a, b, c, x[6], S22, 0xc040b340); /* 18 */
		c = stepG(c, d, a, b, x[11], S23, 0x265e5a51); /* 19 */
		b = stepG(b, c, d, a, x[0], S24, 0xe9b6c7aa); /* 20 */
		a = stepG(a, b, c, d, x[5], S21, 0xd62f105d); /* 21 */
		d = stepG(d, a, b, c, x[10], S22, 0x02441453); /* 22 */
		c = stepG(c, d, a, b, x[15], S23, 0xd8a1e681); /* 23 */
		b = stepG(b, c, d, a, x[4], S24, 0xe7d3fbc8); /* 24 */
		a = stepG(a, b, c, d, x[9], S21, 0x21e1cde6); /* 25 */
		d = stepG(d, a, b, c, x[14], S22, 0xc33707d6); /* 26 */
		c = stepG(c, d, a, b, x[3], S23, 0xf4d50d87); /* 27 */
		b = stepG(b, c, d, a, x[8], S24, 0x455a14ed); /* 28 */
		a = stepG(a, b, c, d, x[13], S21, 0xa9e3e905); /* 29 */
		d = stepG(d, a, b, c, x[2], S22, 0xfcefa3f8); /* 30 */
		c = stepG(c, d, a, b, x[7], S23, 0x676f02d9); /* 31 */
		b = stepG(b, c, d, a, x[12], S24, 0x8d2a4c8a); /* 32 */
		// Round 3
		a = stepH(a, b, c, d, x[5], S31, 0xfffa3942); /* 33 */
		d = stepH(d, a, b, c, x[8], S32, 0x8771f681); /* 34 */
		c = stepH(c, d, a, b, x[11], S33, 0x6d9d6122); /* 35 */
		b = stepH(b, c, d, a, x[14], S34, 0xfde5380c); /* 36 */
		a = stepH(a, b, c, d, x[1], S31, 0xa4beea44); /* 37 */
		d = stepH(d, a, b, c, x[4], S32, 0x4bdecfa9); /* 38 */
		c = stepH(c, d, a, b, x[7], S33, 0xf6bb4b60); /* 39 */
		b = stepH(b, c, d, a, x[10], S34, 0xbebfbc70); /* 40 */
		a = stepH(a, b, c, d, x[13], S31, 0x289b7ec6); /* 41 */
		d = stepH(d, a, b, c, x[0], S32, 0xeaa127fa); /* 42 */
		c = stepH(c, d, a, b, x[3], S33, 0xd4ef3085); /* 43 */
		b = stepH(b, c, d, a, x[6], S34, 0x04881d05); /* 44 */
		a = stepH(a, b, c, d, x[9], S31, 0xd9d4d039); /* 45 */
		d = stepH(d, a, b, c, x[12], S32, 0xe6db99e5); /* 46 */
		c = stepH(c, d, a, b, x[15], S33, 0x1fa27cf8); /* 47 */
		b = stepH(b, c, d, a, x[2], S34, 0xc4ac5665); /* 48 */

		/* Round 4 */
		a = stepI(a, b, c, d, x[0], S41, 0xf4292244); /* 49 */
		d = stepI(d, a, b, c, x[7], S42, 0x432aff97); /* 50 */
		c = stepI(c, d, a, b, x[14], S43, 0xab9423a7); /* 51 */
		b = stepI(b, c, d, a, x[5], S44, 0xfc93a039); /* 52 */
		a = stepI(a, b, c, d, x[12], S41, 0x655b59c3); /* 53 */
		d = stepI(d, a, b, c, x[3], S42, 0x8f0ccc92); /* 54 */
		c = stepI(c, d, a, b, x[10], S43, 0xffeff47d); /* 55 */
		b = stepI(b, c, d, a, x[1], S44, 0x85845dd1); /* 56 */
		a = stepI(a, b, c, d, x[8], S41, 0x6fa87e4f); /* 57 */
		d = stepI(d, a, b, c, x[15], S42, 0xfe2ce6e0); /* 58 */
		c = stepI(c, d, a, b, x[6], S43, 0xa3014314); /* 59 */
		b = stepI(b, c, d, a, x[13], S44, 0x4e0811a1); /* 60 */
		a = stepI(a, b, c, d, x[4], S41, 0xf7537e82); /* 61 */
		d = stepI(d, a, b, c, x[11], S42, 0xbd3af235); /* 62 */
		c = stepI(c, d, a, b, x[2], S43, 0x2ad7d2bb); /* 63 */
		b = stepI(b, c, d, a, x[9], S44, 0xeb86d391); /* 64 */
		// Adding the block result to the previous state chains the blocks together, so each block
		// depends on all earlier ones.
		state[0] += a;
		state[1] += b;
		state[2] += c;
		state[3] += d;
	}

	/**
	 * Resets to an empty message with new arrays, a bit count of 0 and the four MD5 initial
	 * chaining words. Runs from the constructor and after each digest.
	 */
	public void init() {

		// 摘要，128位，存储产生的消息摘要
		digestBits = new byte[MD5_LENGTH];
		// 消息的总长度
		count = 0;
		// 计算临时摘要信息
		state = new int[4];
		// 缓冲区
		transformBuffer = new int[16];
		// 缓存区
		buffer = new byte[64];
		state[0] = 0x67452301;
		state[1] = 0xefcdab89;
		state[2] = 0x98badcfe;
		state[3] = 0x10325476;
		for (int i = 0; i < digestBits.length; i++) {
			digestBits[i] = 0;
		}
	}

	@Override
	public void engineReset() {

		init();
	}

	/**
	 * count is in bits, so (count >>> 3) & 0x3F is this byte's position in the current 64-byte
	 * block. When the byte lands at position 63, the block is full and is transformed.
	 */
	public synchronized void engineUpdate(byte input) {

		int i = (int) ((count >>> 3) & 0x3F);
		count += 8;
		buffer[i] = input;
		if (i >= 63) {
			transform(buffer, 0);
		}
	}

	public synchronized void engineUpdate(byte input[]) {
		engineUpdate(input, 0, input.length);
	}

	/**
	 * With an empty buffer (i == 0) and more than 64 bytes left, a block is transformed straight
	 * from input. Otherwise bytes pass one at a time through the buffer. For example, 130 bytes
	 * into a fresh instance take the direct path twice and leave 2 bytes buffered.
	 */
	public synchronized void engineUpdate(byte input[], int offset,
			int len) {

		while (len > 0) {
			int i = (int) ((count >>> 3) & 0x3F);
			if ((i == 0) && (len > 64)) {
				count += 512;
				transform(input, offset);
				offset += 64;
				len -= 64;
			} else {
				count += 8;
				buffer[i] = input[offset++];
				if (i >= 63) {
					transform(buffer, 0);
				}
				len--;
			}
		}
	}

	private void finish() {
		byte[] append = new byte[8];// 要追加的信息
		// 计算要追加的信息 64位，长度为L
		for (int i = 0; i < 8; i++) {
			// The bit length is captured before the padding changes count, and it is stored lowest
			// byte first.
			append[i] = (byte) (count >>> (8 * i) & 0xff); // 移动i*8位
		}
		int i = ((int) (count >> 3)) & 0x3f;
		int padding;
		// Padding brings the block offset to 56, so the 8 length bytes end exactly on a block
		// boundary. Offset 10 needs 46 bytes. Offset 60 needs 120 - 60 = 60 bytes, reaching offset
		// 56 of the next block.
		if (i >= 56) {
			padding = (120 - i);
		} else {
			padding = (56 - i);
		}
		byte[] bit_padding = new byte[padding];
		// The padding begins with one set bit; the other bytes stay zero from array creation.
		bit_padding[0] = (byte) 0x80;
		engineUpdate(bit_padding, 0, padding);
		engineUpdate(append, 0, 8);
		// 保存结果
		for (i = 0; i < 4; i++) {
			for (int j = 0; j < 4; j++) {
				digestBits[i * 4 + j] = (byte) ((state[i] >>> (j * 8)) & 0xff);
			}
		}
	}

	/**
	 * Returns a new 16-byte copy, then resets the instance so the next update starts a fresh
	 * message.
	 */
	public byte[] engineDigest() {
		finish();
		byte[] result = new byte[MD5_LENGTH];
		System.arraycopy(digestBits, 0, result, 0, MD5_LENGTH);
		init();
		return result;
	}

	public int engineDigest(byte buf[], int offset, int len)
			throws DigestException {
		finish();
		if (len < MD5_LENGTH) {
			throw new DigestException("partial digests not returned");
		}
		if (buf.length - offset < MD5_LENGTH) {
			throw new DigestException(
					"insufficient space in the output buffer to store the digest");
		}
		System.arraycopy(digestBits, 0, buf, offset, MD5_LENGTH);
		init();
		return MD5_LENGTH;
	}

	/**
	 * Object.clone copies the fields shallowly, then each array is replaced by its own copy. This
	 * lets the clone and the original keep hashing independently.
	 */
	@Override
	public Object clone() {

		MD5 md5 = null;
		try {
			md5 = (MD5) super.clone();
			md5.state = state.clone();
			md5.transformBuffer = transformBuffer.clone();
			md5.buffer = buffer.clone();
			md5.digestBits = digestBits.clone();
			md5.count = count;
		} catch (CloneNotSupportedException e) {

		}
		return md5;
	}

	protected int engineGetDigestLength() {
		return MD5_LENGTH;
	}

	/**
	 * Description：将byte数组转换成16进制字符串
	 */
	public static String printByteArray(byte[] b) {
		StringBuilder hexString = new StringBuilder();
		for (byte aB : b) {
			hexString.append(byte2Hex(aB));
		}
		return hexString.toString();
	}

	/**
	 * Description：byte转换成16进制字符串
	 */
	public static String byte2Hex(byte bt) {
		char[] chars = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
				'A', 'B', 'C', 'D', 'E', 'F' };
		char[] temp = new char[2];
		// bt is sign-extended to int before >>> 4, so the 0x0f mask is needed. Byte -1 becomes
		// 0xFFFFFFFF, shifts to 0x0FFFFFFF and masks to 15, giving 'F'.
		temp[0] = chars[(bt >>> 4) & 0x0f];
		temp[1] = chars[bt & 0x0f];
		return new String(temp);
	}

	/**
	 * 用MD5算法计算字符串的摘要，返回大写16进制字符串
	 */
	public static String md5(String message) {

		// The message is encoded with the platform default charset, so the same text can hash
		// differently under different defaults.
		MD5 md5 = new MD5();
		md5.engineUpdate(message.getBytes());
		return printByteArray(md5.engineDigest()).toUpperCase();
	}

	/**
	 * Prints the digest of a sample string after several charset encode and decode round-trips; an
	 * unknown charset name throws.
	 */
	public static void main(String[] args) throws Exception {
		String str = "\ufffd\ufffd\ufffd";
		System.out.println("MD5>>>>>>>>>>>>>>" + md5(str));
		System.out.println("MD5>>>>>>>>>>>>>>"
				+ md5(new String(str.getBytes(), "gb2312")));
		System.out.println("MD5>>>>>>>>>>>>>>"
				+ md5(new String(str.getBytes("gb2312"))));
		System.out.println("MD5>>>>>>>>>>>>>>"
				+ md5(new String(str.getBytes(), "gbk")));
		System.out.println("MD5>>>>>>>>>>>>>>"
				+ md5(new String(str.getBytes("gbk"))));
		System.out.println("MD5>>>>>>>>>>>>>>"
				+ md5(new String(str.getBytes(), "iso8859-1")));
		System.out.println("MD5>>>>>>>>>>>>>>"
				+ md5(new String(str.getBytes("iso8859-1"))));
		System.out.println("MD5>>>>>>>>>>>>>>"
				+ md5(new String(str.getBytes("iso8859-1"), "gb2312")));
		System.out.println("MD5>>>>>>>>>>>>>>"
				+ md5(new String(str.getBytes("gb2312"), "iso8859-1")));
	}
}
