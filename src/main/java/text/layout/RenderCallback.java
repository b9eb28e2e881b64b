/*
 * One-method callback that receives a text run together with two layout objects.
 */
package text.layout;

import text.layout.f_2;

import s5.l1_2;
import s5.u2_2;

public interface RenderCallback
{
	void onRender(
		final f_2 textRun, 
		u2_2 currentPageAreaWidth, 
		l1_2 textBuilder);
}
