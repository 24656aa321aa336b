package escpos.command;

import core.Command;

public final class TabCommand extends Command
{
	@Override
	public final void process(PrintEmulator state)
	{
		int i = 0;
		while (state.column > state.lineStepTable[i] && i < 33)
			i++;
		if (state.lineStepTable[i] > state.currentValue)
			state.column = state.currentValue + 1;
		else
			state.column = state.lineStepTable[i];
		state.text = "TAB x:" + state.column;
	}

	@Override
	public final int getLength()
	{
		return 1;
	}
}
