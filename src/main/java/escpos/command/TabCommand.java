/*
 * Moves the column to the first tab stop not below it, scanning until a zero entry. A stop beyond
 * currentValue sets the column to currentValue + 1.
 */
package escpos.command;

import core.Command;

public final class TabCommand extends Command
{
	@Override
	public final void process(PrintEmulator state)
	{
		int i = 0;
		while (i < 32 && state.lineStepTable[i] != 0 && state.column > state.lineStepTable[i])
			i++;
		if (state.lineStepTable[i] > state.currentValue)
			state.column = state.currentValue + 1;
		else if (state.lineStepTable[i] != 0)
			state.column = state.lineStepTable[i];
		state.text = "TAB x:" + state.column;
	}

	@Override
	public final int getLength()
	{
		return 1;
	}
}
