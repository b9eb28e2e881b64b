package text.layout;

import text.layout.b_2;
import text.layout.e_2;

import e3.k_2;

import app.common.ha0;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;

import s5.v2_2;

/**
 * Decodes a text run and measures its width and height.
 */
public final class TextMeasurer
{
	/**
	 * The text run object.
	 */
	public final v2_2 run;
	
	/**
	 * Cached text width.
	 */
	public Float cachedWidth = null;
	
	/**
	 * The text string.
	 */
	public String text = null;
	
	/**
	 * The rendering matrix of the run.
	 */
	public final e_2 matrix;
	
	/**
	 * The font info.
	 */
	public final b_2 fontInfo;

	/**
	 * @return the text decoded from the run's bytes with the font's maps
	 */
	public final String extractText(final v2_2 run)
	{
		final byte[] d = run.g();
		final s5.j_2 font = fontInfo.f;
		int len = d.length;
		final StringBuilder sb = new StringBuilder();
		final x5.g_2 codeMap = font.H0;
		int i = 0;
		// CMap with CIDs, used when there is no char code map
		if(codeMap == null)
		{
			// With no char code map but a CMap, bytes walk a state table: an entry with bit 15 set
			// gives the next state in its low 15 bits, and any other entry is a CID that ends the
			// code and restarts at state 0.
			final x5.b_2 cmap = font.I0;
			if(cmap != null)
			{
				final StringBuilder cids = new StringBuilder();
				int pos = 0;
				for(;;)
				{
					final int end = pos + len;
					int state = 0;
					int next;
					int c;
					for(;;)
					{
						if(pos >= end)
						{
							next = pos;
							c = -1;
							break;
						}
						next = pos + 1;
						final int b = d[pos] & 0xff;
						len--;
						c = cmap.d.get(state)[b];
						// Is MSB set?
						if((0x8000 & c) == 0)
							break;
						// Follow to the next state
						state = c & 0x7fff;
						pos = next;
					}
					if(c < 0)
					{
						// Map the collected CIDs to Unicode
						final String s = cids.toString();
						for(; i < s.length(); i++)
						{
							final x5.e_2 toUnicode = font.J0;
							final int unicode = toUnicode.d.b(s.charAt(i));
							if(unicode > 0)
								sb.append(k_2.b(unicode));
						}
						return sb.toString();
					}
					cids.append((char)c);
					pos = next;
				}
			}
		}
		// Try single byte encoding, then two bytes if that decodes to nothing
		int pos = 0;
		for(;;)
		{
			int end = len;
			if(pos >= end)
				break;
			String s = font.z(d, pos, 1);
			// If one byte decodes to null and another byte follows, the two are decoded together
			// and both consumed. If that is null too, the pair adds nothing.
			if(s == null && pos < --end)
			{
				s = font.z(d, pos, 2);
				pos++;
			}
			if(s != null)
				sb.append(s);
			pos++;
		}
		return sb.toString();
	}
	
	/**
	 * @return the height of the font's text space box in the run's matrix
	 */
	public final float computeHeight()
	{
		// A zero height returns 0 with no matrix work. Otherwise the height is the distance
		// between the images of (0,0,1) and (0,h,1): with matrix diag(2,2,1) and h = 10 it is 20.
		final float height = fontInfo.h;
		if(height == 0f)
			return 0f;
		return
			new Vec3(0, 0, 1).transform(
				matrix).subtract(
					new Vec3(0, height, 1).transform(
						matrix)).length();
	}
	
	/**
	 * @param run the text run
	 * @param fontInfo the font and spacing state
	 * @param matrix the matrix combined with the state's matrix
	 * @param runs copied, the copy is not kept
	 */
	public TextMeasurer(
		final v2_2 run, 
		final b_2 fontInfo, 
		e_2 matrix, 
		final Collection<ha0> runs)
	{
		this.run = run;
		this.matrix = matrix.a(fontInfo.a);
		this.fontInfo = fontInfo;
		new ArrayList<ha0>(runs);
	}

	/**
	 * @return the text width, computed once and cached
	 */
	public final float getWidth()
	{
		if(cachedWidth == null)
			cachedWidth = measureWidth(run, false);
		return cachedWidth;
	}
	
	/**
	 * @param run
	 * @param text true if the run holds a single character
	 * @return the text width
	 */
	public final float measureWidth(
		final v2_2 run, 
		boolean text)
	{
		// Already split up
		if(text)
		{
			if(!text)
				throw new UnsupportedOperationException();
			final float[] width = new float[2];

			final String t = extractText(run);
			final s5.j_2 f = fontInfo.f;
			// Get the code from the UTF-16BE bytes
			int c;
			try
			{
				final byte[] b = t.getBytes("UTF-16BE");
				c = 0;
				// The UTF-16BE bytes are packed big-endian into one int: "A" is 00 41, giving
				// 0x41. An empty string gives 0.
				for(int i = 0; i < b.length-1; i++)
					c = (c + (b[i] & 0xFF)) << 8;
				if(b.length > 0)
					c += b[b.length-1] & 0xFF;
			}
			catch (UnsupportedEncodingException e) 
			{
				c = 0;
			}
			
			// Get unscaled char width from font's character width table
			width[0] = f.m(c)/1000f;
			// Table widths are per 1000 units, so 500 becomes 0.5. fontInfo.c is added only when
			// the text is a single space.
			width[1] = t.equals(" ") ? fontInfo.c:0;
			return (width[0]*fontInfo.g + fontInfo.b + width[1])*fontInfo.d;
		}
		// Split into single character runs and sum their widths
		else
		{
			final ArrayList<v2_2> split = new ArrayList<v2_2>();
			for(int i = 0, l = run.W.length(), sl; i < l; i++)
			{
				v2_2 run1 = 
					new v2_2(
						run.W.substring(i, sl=i+1), 
						run.Y);
				// One char decodes to nothing, so take two
				if(extractText(run1).length() == 0 && i < l-1)
				{
					run1 = 
						new v2_2(
							run.W.substring(i, i+2), 
							run.Y);
					// Don't process in the next iteration
					i = sl;
				}
				split.add(run1);
			}
			v2_2[] runs = 
				split.toArray(new v2_2[split.size()]);
			float width = 0f;
			for(v2_2 run1 : runs)
				width+= measureWidth(run1, true);
			return width;
		}
	}
}
