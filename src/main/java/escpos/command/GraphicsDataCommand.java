package escpos.command;

import android.graphics.Bitmap;

/**
 * The graphics data commands (GS ( L and GS 8 L).
 */
public class GraphicsDataCommand extends BitmapCommand
{
	public final int variant;
	public int mode;


	public GraphicsDataCommand(int variant)
	{
		this.variant = variant;

	}

	@Override
	public final void process(PrintEmulator state)
	{
		switch (variant)
		{
			case 0:
				// gs(L
				{
					super.process(state);
					this.paramLength = 0x05;
					this.mode = this.readByte(state);
					byte fn = this.readByte(state);
					String S;
					switch (fn)
					{
						case 0x00:
						case 0x30:
							//Transmit the NV graphics memory capacity.
							S = "[-]GS(L fn48 - Transmit the NV graphics memory capacity.";
							break;
						case 0x01:
						case 0x31:
							//Set the reference standard dot density for graphics.
							S = "[-]GS(L fn49 - Set the reference standard dot density for graphics.";
							break;
						case 0x03:
						case 0x33:
							//Transmit the remaining capacity of the NV graphics memory
							S = "[-]GS(L fn51 - Transmit the remaining capacity of the NV graphics memory";
							break;
						case 0x04:
						case 0x34:
							//Transmit the remaining capacity of the download graphics memory
							S = "[-]GS(L fn52 - Transmit the remaining capacity of the download graphics memory";
							break;
						case 0x40:
							//Transmit the key code list for defined NV graphics
							S = "[-]GS(L fn64 - Transmit the key code list for defined NV graphics";
							break;
						case 0x41:
							//Delete all NV graphics data
							S = "[-]GS(L fn65 - Delete all NV graphics data";
							break;
						case 0x42:
							//Delete the specified NV graphics data.
							S = "[-]GS(L fn66 - Delete the specified NV graphics data.";
							break;
						case 0x43:
							//Define the NV graphics data (raster format)
							S = "[-]GS(L fn67 - Define the NV graphics data (raster format)";
							break;
						case 0x44:
							//Define the NV graphics data (column format)
							S = "[-]GS(L fn68 - Define the NV graphics data (column format)";
							break;
						case 0x45:
							//Print the specified NV graphics data
							S = "[-]GS(L fn69 - Print the specified NV graphics data";
							break;
						case 0x50:
							//Transmit the key code list for defined download graphics
							S = "[-]GS(L fn80 - Transmit the key code list for defined download graphics";
							break;
						case 0x51:
							//Delete all download graphics data
							S = "[-]GS(L fn81 - Delete all download graphics data";
							break;
						case 0x52:
							//Delete the specified download graphics data
							S = "[-]GS(L fn82 - Delete the specified download graphics data";
							break;
						case 0x53:
							//Define the download graphics data (raster format)
							S = "[-]GS(L fn83 - Define the download graphics data (raster format)";
							break;
						case 0x54:
							//Define the download graphics data (column format)
							S = "[-]GS(L fn84 - Define the download graphics data (column format)";
							break;
						case 0x55:
							//Print the specified download graphics data
							S = "[-]GS(L fn85 - Print the specified download graphics data";
							break;
						case 0x70:
							//Store the graphics data in the print buffer (raster format)
							{
								byte nl = this.readByte(this.state);
								if (this.mode != 0x30 || nl != 0x30)
								{
									this.state.text = "[!] Multiple tone not supported";
								}

								int h = this.readByte(this.state);
								h = h & 0x3;
								int v = this.readByte(this.state);
								v = v & 0x3;
								byte colorNo = this.readByte(this.state) ;
								int width = this.readInt(this.state);
								int paddedWidth = width + 7;
								int scanLines = paddedWidth / 8; // 1 bit = 1 dot
								int height = this.readInt(this.state);
								String s = "GS(L fn112 w:" + width + " h:" + height + "Color: " + (colorNo - 0x30);
								this.state.text =s;
								try
								{
									int byteWidth = (paddedWidth / 8) * 8; // to round to byte
									byte[] bytes = this.readBytes(this.state, scanLines * height);
									this.state.bitmap = Bitmap.createScaledBitmap(
											Bitmap.createBitmap(decodeRasterBitmap(bytes,byteWidth,height), 0, 0, width, height),
											width * h,
											height * v,
											false
										);
								}
								catch (Exception ex)
								{

									this.state.text = "GS(L fn112 w:" + width + " h:" + height + " Error:" + ex.getLocalizedMessage();
								}
							}
							return;
						case 0x71:
							//Store the graphics data in the print buffer (column format)
							//Not support for GS(L
							S = "[-]GS(L fn113 - Store the graphics data in the print buffer (column format)";

							break;

						case 0x02:
						case 0x32:
							//Print buffer
							state.text = "GS(L fn50 - Print buffer";
							if (this.state.bitmap != null)
							{
								var line = new RasterImage(this.state.column, this.state.bitmap.getWidth(), this.state.bitmap.getHeight(), this.state.bitmap);
								this.state.renderer.render(line);
								this.state.renderer.flush();
							}
							else
								this.state.text = "[!]GS(L fn50 - no data";

							this.state.column = 0;

							return;
						default:
							S = "GS(L unknown fn:" + fn;
							break;
					}

					state.text = S;
				}
				return;
			default:
				// gs8L
				{
					super.process(state);

					// gs8L
					this.paramLength = 3;
					int l1= this.readInt(state);
					int l2 = this.readInt(state);
					// length is given as two 16-bit words, low word first
					this.length = l1+(l2*0x10000) + 7;

					this.mode = this.readByte(state);

					byte fn = this.readByte(state);
					String S;
					switch (fn)
					{
						case 0x00:
						case 0x30:
							//Transmit the NV graphics memory capacity.
							S = "[-]GS8L fn48 - Transmit the NV graphics memory capacity.";
							break;
						case 0x01:
						case 0x31:
							//Set the reference standard dot density for graphics.
							S = "[-]GS8L fn49 - Set the reference standard dot density for graphics.";
							break;
						case 0x03:
						case 0x33:
							//Transmit the remaining capacity of the NV graphics memory
							S = "[-]GS8L fn51 - Transmit the remaining capacity of the NV graphics memory";
							break;
						case 0x04:
						case 0x34:
							//Transmit the remaining capacity of the download graphics memory
							S = "[-]GS8L fn52 - Transmit the remaining capacity of the download graphics memory";
							break;
						case 0x40:
							//Transmit the key code list for defined NV graphics
							S = "[-]GS8L fn64 - Transmit the key code list for defined NV graphics";
							break;
						case 0x41:
							//Delete all NV graphics data
							S = "[-]GS8L fn65 - Delete all NV graphics data";
							break;
						case 0x42:
							//Delete the specified NV graphics data.
							S = "[-]GS8L fn66 - Delete the specified NV graphics data.";
							break;
						case 0x43:
							//Define the NV graphics data (raster format)
							S = "[-]GS8L fn67 - Define the NV graphics data (raster format)";
							break;
						case 0x44:
							//Define the NV graphics data (column format)
							S = "[-]GS8L fn68 - Define the NV graphics data (column format)";
							break;
						case 0x45:
							//Print the specified NV graphics data
							S = "[-]GS8L fn69 - Print the specified NV graphics data";
							break;
						case 0x50:
							//Transmit the key code list for defined download graphics
							S = "[-]GS8L fn80 - Transmit the key code list for defined download graphics";
							break;
						case 0x51:
							//Delete all download graphics data
							S = "[-]GS8L fn81 - Delete all download graphics data";
							break;
						case 0x52:
							//Delete the specified download graphics data
							S = "[-]GS8L fn82 - Delete the specified download graphics data";
							break;
						case 0x53:
							//Define the download graphics data (raster format)
							S = "[-]GS8L fn83 - Define the download graphics data (raster format)";
							break;
						case 0x54:
							//Define the download graphics data (column format)
							S = "[-]GS8L fn84 - Define the download graphics data (column format)";
							break;
						case 0x55:
							//Print the specified download graphics data
							S = "[-]GS8L fn85 - Print the specified download graphics data";
							break;
						case 0x70:
							//Store the graphics data in the print buffer (raster format)
							{
								byte nl = this.readByte(this.state);
								if (this.mode != 0x30 || nl != 0x30)
								{
									this.state.text = "[!] Multiple tone not supported";
								}

								int h = this.readByte(this.state);
								h = h & 0x3;
								int v = this.readByte(this.state);
								v = v & 0x3;
								byte colorNo = this.readByte(this.state) ;
								int width = this.readInt(this.state);
								int paddedWidth = width + 7;
								int scanLines = paddedWidth / 8; // 1 bit = 1 dot
								int height = this.readInt(this.state);
								String s = "GS8L fn112 w:" + width + " h:" + height + " color:" + (colorNo - 0x30);
								this.state.text =s;
								try
								{
									int byteWidth = (paddedWidth / 8) * 8; // to round to byte
									byte[] bytes = this.readBytes(this.state, scanLines * height);
									var bitmap = Bitmap.createBitmap(decodeRasterBitmap(
										bytes,
										byteWidth,
										height), 0, 0, width, height);
									this.state.bitmap = Bitmap.createScaledBitmap(
										bitmap,
										width * h,
										height * v,
										false
									);
								}
								catch (Exception ex)
								{

									this.state.text = "GS8L fn112 w:" + width + " h:" + height + " Error:" + ex.getLocalizedMessage();
								}
							}
							return;
						case 0x71:
							//Store the graphics data in the print buffer (column format)
							//Not support for GS8L
							S = "[-]GS8L fn113 - Store the graphics data in the print buffer (column format)";

							break;

						case 0x02:
						case 0x32:
							//Print buffer
							state.text = "GS8L fn50 - Print buffer";
							if (this.state.bitmap != null)
							{
								var line = new RasterImage(this.state.column, this.state.bitmap.getWidth(), this.state.bitmap.getHeight(), this.state.bitmap);
								this.state.renderer.render(line);
								this.state.renderer.flush();
							}
							else
								this.state.text = "[!]GS8L fn50 - no data";

							this.state.column = 0;

							return;
						default:
							S = "GS8L unknown fn:" + fn;
							break;
					}

					state.text = S;
				}
				return;
		}



	}
}
